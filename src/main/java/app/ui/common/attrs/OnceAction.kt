package app.ui.common.attrs

/**
 * Represents an action which should be executed only once.
 */
class OnceAction<T>(private val action: (T) -> Unit) {
    private var hasApplied = false

    fun applyOnce(value: T) {
        if (!hasApplied) {
            // Set before calling action so a nested applyOnce call does nothing.
            hasApplied = true
            action(value)
        }
    }
}
