package app.core.base.tracking.timing

/**
 * Holds the startup timing the application records while it is created, for the screens that
 * report startup later.
 */
class AppStartupTimer {
    /**
     * Wall-clock time from the application's construction to the end of onCreate, in
     * milliseconds; 0 until MainApplication sets it.
     */
    var appCreationDurationMillis: Long = 0L

    /**
     * Wall-clock time at which the tabbed main screen showed its first tab, in milliseconds; 0
     * until then.
     */
    private var bottomNavClickMillis: Long = 0L

    fun setOnBottomNavClick(timeMillis: Long) {
        bottomNavClickMillis = timeMillis
    }
}
