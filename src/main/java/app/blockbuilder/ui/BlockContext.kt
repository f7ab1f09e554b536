/*
 * Holds one Context between setContext and clearContext. getContext throws IllegalStateException
 * outside that window, for example before BlockBuilderFragment's onAttach or after its onDestroy.
 */
package app.blockbuilder.ui

import android.content.Context

class BlockContext {

    private var internalContext: Context? = null

    fun setContext(context: Context) {
        internalContext = context
    }

    fun getContext(): Context {
        return internalContext
            ?: throw IllegalStateException("Attempted to access BlockContext when it does not exist.")
    }

    fun clearContext() {
        internalContext = null
    }
}
