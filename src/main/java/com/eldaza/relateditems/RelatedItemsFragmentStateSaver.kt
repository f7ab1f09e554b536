/*
 * Copies RelatedItemsFragment's initialState into a Bundle under the "InitialState" key and reads
 * it back through the state library's InjectionHelper. save and restore must use the same key.
 * restore casts to a nullable ProductDisplayState, so a null entry is accepted.
 */
package com.eldaza.relateditems

import android.os.Bundle
import app.productoptions2.ProductDisplayState
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Saves and restores the fragment's @State fields across configuration changes.
class `RelatedItemsFragment$$StateSaver`<T : RelatedItemsFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "InitialState", target.initialState)
    }

    override fun restore(target: T, state: Bundle) {
        target.initialState = HELPER.getSerializable(state, "InitialState") as ProductDisplayState?
    }

    companion object {
        /**
         * No custom bundlers are registered; the map is passed to the helper as is.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER =
            InjectionHelper("com.eldaza.relateditems.RelatedItemsFragment\$\$StateSaver", BUNDLERS)
    }
}
