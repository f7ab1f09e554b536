/*
 * Sends reset password analytics through ScribeConversionTracker, attaching the shared transaction
 * id to every event.
 */
package app.login.password2

import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import io.reactivex.Scheduler
import scribe.page.TrackablePage

internal class ResetPasswordTracker(
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    observeOn: Scheduler,
    subscribeOn: Scheduler
) : ScribeConversionTracker(
    wfTrackingManager,
    observeOn,
    subscribeOn,
    null,
    scribeTracker,
    trackingInfo
), PasswordTracker {

    override fun trackOneTapError() {
        // One-tap password errors go through the same path with the ERROR action type.
        trackEvent("LOGIN_PASSWORD_INVALID_ONETAP", UserActionType.ERROR)
    }

    fun trackEvent(eventName: String, actionType: UserActionType) {
        val webEvent = WebActionEvent(eventName, actionType, null)
        // The given actionType goes only into the WebActionEvent; the tracking action is always
        // TAP and the source is always resetpassword.
        trackEvent(webEvent, eventName, TrackingAction.TAP, SOURCE, null, trackingInfo.transactionId)
    }

    companion object {
        private const val SOURCE = "resetpassword"
    }
}
