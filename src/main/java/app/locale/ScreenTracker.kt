package app.locale

/**
 * Api to track visited screens by the user.
 *
 */
interface ScreenTracker {
    /**
     * Most recently pushed screen, or null when none has been pushed.
     */
    val currentScreen: String?

    fun pushScreen(screen: String)
}
