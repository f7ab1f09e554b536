/*
 * Debug item whose display text lists recently visited screen names from ScreenNameTracker, one
 * per line under a header; its JSON fragment is empty.
 */
package app.lorroria.ui

import d.a.tracking.screen.ScreenNameTracker
import javax.inject.Inject

class RecentScreensDebugItem @Inject constructor(trackingManager: ScreenNameTracker) : DebugInfoItem {
    companion object {
        private const val MAX_SCREEN_NAMES = 15
    }

    private val recentScreensTrackingManager = trackingManager
    private val maxScreenNames = MAX_SCREEN_NAMES

    override fun toJsonFragment(): String {
        return ""
    }

    /**
     * With 20 names, only the first 15 in the tracker's order are shown.
     */
    override fun toDisplayText(): String {
        return "RECENTLY VISITED:\n\n" +
            recentScreensTrackingManager.getScreenNames().take(maxScreenNames).joinToString("\n")
    }
}
