package app.shared.reload

/**
 * Told when the user presses the reload button of an error state.
 */
interface ReloadButtonListener {
    fun reloadButtonPressed()
}
