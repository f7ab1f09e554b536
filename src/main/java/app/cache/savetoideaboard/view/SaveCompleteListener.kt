package app.cache.savetoideaboard.view

import app.swatches.callbacks.SwatchSelectionListener

/**
 * Adapts a Kotlin (Boolean) -> Unit callback to BooleanResultListener and passes the save result
 * through unchanged.
 */
class SaveCompleteListener(private val listener: (Boolean) -> Unit) : SwatchSelectionListener.BooleanResultListener {
    override fun onResult(isSaved: Boolean) {
        listener.invoke(isSaved)
    }
}
