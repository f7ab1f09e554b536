package app.anr

import android.os.Looper
import app.common.logging.logWithContext
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import d.a.tracking.screen.ScreenNameTracker
import logging.frontend.LogFrameworkStarter

/**
 * Reports a thread that is ANR'ed and 3 most recent screen names viewed by the user
 */
internal class AnrReporter(
    private val wfTrackingManager: WfTrackingManager,
    private val recentScreensTrackingManager: ScreenNameTracker
) {

    /**
     * Created lazily once, so every report from this instance shares one transaction id.
     */
    private val transactionId: String by lazy { wfTrackingManager.generateTransactionId() }

    fun reportAnr() {
        // Read from the main looper's thread while reporting, so it shows where the UI thread
        // currently is.
        val stackTrace = Looper.getMainLooper().thread.stackTrace
        // Holds at most three screen names, and fewer if fewer are known; an empty list leaves
        // only the prefix.
        val msg = "ANR on recent screens: " +
            recentScreensTrackingManager.getScreenNames().take(NUM_OF_SCREENS)
                .joinToString(", ")
        // Carries the UI thread's stack trace into the log entry
        val anrThrowable = Throwable().also { it.stackTrace = stackTrace }
        LogFrameworkStarter.logWithContext(TAG, msg, anrThrowable)

        wfTrackingManager.track(
            "AppNotResponding",
            TrackingAction.ANR,
            null,
            transactionId
        )
    }

    companion object {
        private const val ANR = "ANR"
        private const val NUM_OF_SCREENS = 3
        private val TAG = AnrWatchdog::class.java.simpleName
    }
}
