/*
 * Sends the drawer's enrollment events through the shared conversion tracker, all under one
 * category.
 */
package login.biometric.enrollment.drawer

import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import io.reactivex.Scheduler
import scribe.page.TrackablePage

class EnrollmentDrawerTracker(
        trackingInfo: TransactionToken,
        scribeTracker: TrackablePage,
        wfTrackingManager: WfTrackingManager,
        featureTogglesHelper: FeatureTogglesHelper,
        observeOn: Scheduler,
        subscribeOn: Scheduler
) : ScribeConversionTracker(wfTrackingManager, observeOn, subscribeOn, featureTogglesHelper, scribeTracker, trackingInfo), EnrollmentTracker {

    // Tracks a biometric enrollment event under the BIOMETRICENROLL category
    fun trackEvent(name: String, actionType: UserActionType, action: TrackingAction = TrackingAction.TAP, propertyMap: Map<String, String>? = null) {
        // Example: trackEvent("X", DISPLAY) builds WebActionEvent("X", DISPLAY, null). It then
        // forwards that event with action TAP, category BIOMETRICENROLL, no properties and the
        // transaction id from trackingInfo.
        val webActionEvent = WebActionEvent(name, actionType, null)
        trackEvent(webActionEvent, name, action, "BIOMETRICENROLL", propertyMap, trackingInfo.transactionId)
    }
}
