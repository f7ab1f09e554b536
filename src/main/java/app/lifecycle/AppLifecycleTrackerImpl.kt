/*
 * Reports app foreground and hide events as scribe conversion tracking events. Each method sends a
 * web action event named after the event, with action OTHER and the manager's current
 * sub-transaction id. It uses the given transaction id, or the manager's current one when that id
 * is null.
 */
package app.lifecycle

import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.core.featuretoggles.FeatureTogglesHelper
import app.tracking.event2.WebActionEvent
import io.reactivex.Scheduler

/**
 * The base tracker gets a token built from the transaction id at construction time. This token is
 * separate from the per-event id passed to trackEvent.
 */
class AppLifecycleTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    uiThread: Scheduler,
    backgroundNetworkThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper
) : ScribeConversionTracker(
    wfTrackingManager,
    uiThread,
    backgroundNetworkThread,
    featureTogglesHelper,
    null,
    TransactionToken(wfTrackingManager.transactionId)
), AppLifecycleTracker {

    override fun onAppToForeground(transactionId: String?) {
        trackEvent(
            WebActionEvent("AppToForeground"),
            "AppToForeground",
            TrackingAction.OTHER,
            wfTrackingManager.subTransactionId,
            null,
            transactionId ?: wfTrackingManager.transactionId)
    }

    override fun onAppHide(transactionId: String?) {
        trackEvent(
            WebActionEvent("AppHide"),
            "AppHide",
            TrackingAction.OTHER,
            wfTrackingManager.subTransactionId,
            null,
            transactionId ?: wfTrackingManager.transactionId)
    }
}
