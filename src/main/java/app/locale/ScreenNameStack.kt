package app.locale

import java.util.ArrayList
import java.util.Collections

/**
 * This class keeps track of the screens the User has been on in the order most recently viewed;
 * this class is thread safe
 *
 * A maximum of [MAX_SCREEN_NAMES] is maintained overwriting the oldest entry.
 *
 */
class ScreenNameStack : ScreenTracker {
    override val currentScreen: String?
        get() {
            synchronized(screenNames) {
                return screenNames.firstOrNull()
            }
        }

    /**
     * Push a screen name onto the stack
     *
     * @param screen screen name to push onto the stack
     */
    override fun pushScreen(screen: String) {
        // Locking the list makes the insert and the trim one atomic step.
        synchronized(screenNames) {
            // The newest screen is kept at index 0, which is the entry currentScreen returns.
            screenNames.add(0, screen)
            if (screenNames.size > MAX_SCREEN_NAMES) {
                // At most 15 names are kept. The 16th push drops the oldest entry.
                screenNames.removeLast()
            }
        }
    }

    companion object {
        private const val MAX_SCREEN_NAMES = 15
        /**
         * The list lives in the companion object, so every instance shares one history.
         */
        private val screenNames = Collections.synchronizedList(ArrayList<String>())
    }
}
