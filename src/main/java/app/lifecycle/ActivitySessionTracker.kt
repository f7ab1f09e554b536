/*
 * Counts started activities to tell when the app moves between background and foreground. The
 * first start while backgrounded starts and resets a tracking session, reports the foreground
 * event and starts the scribe network manager. The stop that brings the count back to zero ends
 * the session, reports the hide event and stops the scribe manager. Either event carries the
 * activity's transaction id when the activity is a TransactionActivity, otherwise null.
 */
package app.lifecycle

import android.app.Activity
import app.tracking.WfTrackingManager
import app.lists.rename.Logger
import app.core.platform.TransactionActivity
import app.tracking.core.AbstractScribeNetworkManager
import app.startup.ActivityLifecycleListener
import app.core.util.logging.logMessage

/**
 * Starts a new session every time the user brings the app to the foreground.
 */
class ActivitySessionTracker(
    private val wfTrackingManager: WfTrackingManager,
    private val scribeNetworkManager: AbstractScribeNetworkManager,
    private val tracker: AppLifecycleTracker
) : ActivityLifecycleListener {

    /**
     * Started but not yet stopped activities. For example, A starts (1), B starts (2), A stops
     * (1): the app is still in the foreground.
     */
    private var count = 0
    private var isBackground = true

    override fun onActivityStarted(activity: Activity) {
        count++
        if (isBackground) {
            isBackground = false
            wfTrackingManager.startSession()
            tracker.onAppToForeground((activity as? TransactionActivity)?.transactionId)
            wfTrackingManager.resetSession()
            scribeNetworkManager.start()
            Logger.logMessage(TAG, "New session started")
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going negative when a stop arrives without a matching
        // start.
        if (count > 0) {
            count--
        }
        if (!isBackground && count == 0) {
            isBackground = true
            wfTrackingManager.endSession()
            tracker.onAppHide((activity as? TransactionActivity)?.transactionId)
            scribeNetworkManager.stop()
        }
    }

    companion object {
        private val TAG = ActivitySessionTracker::class.java.simpleName
    }
}
