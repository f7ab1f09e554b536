/*
 * Reads the retained state data model from a fragment's saved state under a fixed key, either
 * through get() or through the static helper.
 */
package d.a.belbetia

import app.byo.model.RetainedStateDataModel
import com.eldaza.belbetia2.BelbeTiaFragment
import javax.inject.Provider

/**
 * Provides the [RetainedStateDataModel] kept in the retained state of a [BelbeTiaFragment].
 */
internal class RetainedStateProvider : Provider<RetainedStateDataModel> {

   /**
    * Must be assigned before get() is called; reading an unset lateinit property throws.
    */
   private lateinit var fragmentProvider: Provider<BelbeTiaFragment>

    override fun get(): RetainedStateDataModel = getRetainedState(fragmentProvider.get())

    companion object {

        @JvmStatic
        fun getRetainedState(fragment: BelbeTiaFragment): RetainedStateDataModel {
            // The cast to a non-null type throws if nothing is saved under the key or the saved
            // value is another type.
            val retainedState = fragment.retainedState.getSavedState<Any>("ARG_RETAINED_STATE")

            return retainedState as RetainedStateDataModel
        }
    }
}
