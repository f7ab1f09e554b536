/*
 * Watches page-view tracking calls for a reused transaction id and reports each reuse to a
 * developer. It plugs into the EventSender pipeline but overrides queueEventWithDeviceInfo without
 * calling super, so the base queueing never runs. Only DISPLAY actions are examined, and each is
 * stored in a map keyed by transaction id. A repeated id produces a contextual log entry and a
 * system notification comparing the two events, and then the newer event replaces the stored one.
 * createEvent returns a placeholder and sendEvents does nothing, so nothing is delivered.
 */
package debug.tracking

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.connectivity.ConnectivityProvider
import app.lists.rename.logWithContext
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.WfTrackingManager
import app.event.sender.EventSender
import app.event.sender.OptionalValue
import com.eldaza.debugoptions.logging.DebugOptionsContextualInfoData
import debug.R
import device.identity.DeviceIdentity
import io.reactivex.Scheduler
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter

open class DuplicatePageViewDetector(
    wfTrackingManager: WfTrackingManager,
    private val context: Context,
    connectivityProvider: ConnectivityProvider,
    deviceInfoUtil: DeviceIdentity
) : EventSender<NullTrackingEvent>(
    wfTrackingManager,
    0,
    0L,
    connectivityProvider,
    deviceInfoUtil
) {

    /**
     * Holds the latest DISPLAY event for each transaction id; entries are overwritten but never
     * removed while the instance lives.
     */
    private val debugHistory = HashMap<String, TrackingEvent>()

    override fun queueEventWithDeviceInfo(
        screenName: String?,
        eventType: TrackingAction,
        pageUrl: String?,
        data: Map<String, String>?,
        scheduler: Scheduler?,
        transactionId: String
    ) {
        if (TrackingAction.DISPLAY != eventType) return
        val newEvent = TrackingEvent(screenName, eventType, pageUrl, data, transactionId)

        // Example: a DISPLAY on screen A with id t1, then one on screen B with t1, shows "A -> B".
        // A third call with t1 on screen C shows "B -> C", because the history then holds B.
        if (debugHistory.containsKey(transactionId)) {
            val message = """
                Previous PageView event using the same transactionId:
                ${debugHistory[transactionId]}
                New event:
                $newEvent
                """
            LogFrameworkStarter.logWithContext(
                ContextualInfo(DebugOptionsContextualInfoData.DuplicateTxID),
                TAG,
                message
            )

            val mBuilder = NotificationCompat.Builder(context, "0")
            mBuilder.setContentTitle("Duplicate PageView Event Detector")
            // The !! holds because containsKey was checked just above and the map stores only
            // non-null events.
            mBuilder.setContentText("${debugHistory[transactionId]!!.screenName} -> ${newEvent.screenName}")
            mBuilder.setSmallIcon(R.drawable.debug_ic_notification)

            val notification = mBuilder.build()
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                NOTIFICATION_ID,
                notification
            )
        }

        debugHistory[transactionId] = newEvent
    }

    override fun createEvent(
        screenName: String?,
        eventType: TrackingAction,
        pageUrl: String?,
        data: Map<String, String>?,
        eventFormat: NullTrackingEvent?,
        transactionId: String
    ): OptionalValue<NullTrackingEvent> {
        return OptionalValue(NullTrackingEvent())
    }

    override fun sendEvents(events: List<NullTrackingEvent>, shouldRunOnUiThread: Boolean) {
        // no op here
    }

    companion object {
        /**
         * Every duplicate is posted under this one id, so each new notification replaces the
         * previous one instead of stacking.
         */
        private const val NOTIFICATION_ID = 42
        private val TAG = WfTrackingManager::class.java.simpleName
    }

}
