/*
 * Sends analytics for the verification choice screen. Each event is a simple event tagged with the
 * page name and the transaction id, through the manager and token held by BackNavTracker.
 * getTrackingData names the performance screen.
 */
package app.citi.verificationchoice.factory

import app.mvp.BackNavTracker
import app.perf.metric.PerformanceScreen
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class VerificationChoiceTracker2(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), VerificationChoiceTracker {

    override fun getTrackingData(): PerformanceScreen = PerformanceScreen.CITI_VERIFICATION_CHOICE

    override fun trackBack() {
        // Despite its name, trackBack records a DISPLAY action under the screen's display event,
        // not a tap.
        wfTrackingManager.trackSimpleEvent(DISPLAY_EVENT_NAME, TrackingAction.DISPLAY, PAGE_NAME, trackingInfo.transactionId)
    }

    override fun trackCancel() {
        // Cancel is recorded as a tap on the back button, using a literal event name.
        wfTrackingManager.trackSimpleEvent("WFCC_BTN_BACK", TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    override fun trackKiqSelected() {
        wfTrackingManager.trackSimpleEvent(KIQ_SELECTED, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    override fun trackOtpSelected() {
        wfTrackingManager.trackSimpleEvent(TEXT_OTP_SELECTED, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    override fun trackResendSelected() {
        // A resend is recorded with the voice (phone) OTP event name.
        wfTrackingManager.trackSimpleEvent(VOICE_OTP_SELECTED, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    companion object {
        private const val PAGE_NAME = "WAYFAIRCARD_VERIFYCHOICE"

        private const val DISPLAY_EVENT_NAME = "WFCC_VERIFYCHOICE"
        private const val KIQ_SELECTED = "WFCC_VERIFYCHOICE_CONTINUE_KIQ"
        private const val TEXT_OTP_SELECTED = "WFCC_VERIFYCHOICE_CONTINUE_OTPTEXT"
        private const val VOICE_OTP_SELECTED = "WFCC_VERIFYCHOICE_CONTINUE_OTPPHONE"
    }
}
