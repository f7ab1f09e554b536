package app.text

import android.view.View

/**
 * Utility class for throttling click on views
 *
 * @param timeProvider Abstraction to access now time
 * @param threshold Period in MILLIS within which a further click on the same view is not allowed.
 */
open class ViewClickThrottle(
        private val timeProvider: TimeProvider,
        private val threshold: Long
) {

    /**
     * Keyed by view hashCode; entries are never removed.
     */
    private val viewMap: MutableMap<Int, Long> = mutableMapOf()

    /**
     * Determines whether or not a click is eligible to be processed on a view. Depending on a
     * threshold and the time of the last click a new click may be acceptable or not. This call
     * also records the current time as the last click time of the view.
     *
     * @param view The view to be clicked on.
     */
    open fun isClickAllowed(view: View): Boolean {
        val lastClick = viewMap[view.hashCode()]

        // Recorded even when the click is rejected, so repeated taps keep extending the block.
        viewMap[view.hashCode()] = timeProvider.now()

        // With threshold 500, clicks at 0, 400 and 800 ms are allowed, blocked, blocked.
        return lastClick == null || timeProvider.now() - lastClick >= threshold
    }
}
