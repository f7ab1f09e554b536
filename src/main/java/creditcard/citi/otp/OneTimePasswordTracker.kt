/*
 * Reports analytics for the one-time-password page by extending the back-navigation tracker with
 * one event: an incorrect code submission, sent as a tap with the transaction id.
 */
package creditcard.citi.otp

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class OneTimePasswordTracker(
  wfTrackingManager: WfTrackingManager,
  trackingInfo: TransactionToken) :
  BackNavTracker(wfTrackingManager, trackingInfo), OtpTracker {

  override fun trackIncorrectCodeSubmitted() {
    // wfTrackingManager and trackingInfo here are the inherited BackNavTracker members, because
    // the constructor parameters are not declared as properties.
    wfTrackingManager.trackSimpleEvent(
      INCORRECT_CODE_SUBMITTED,
      TrackingAction.TAP,
      PAGE_NAME,
      trackingInfo.transactionId
    )
  }

  companion object {
    private const val PAGE_NAME = "WAYFAIRCARD_VERIFY_OTP"
    private const val DISPLAY_EVENT_NAME = "WFCC_VERIFY_OTP"
    private const val PASSWORD_FIELD_CLICKED = "WFCC_VERIFY_OTP_CODE"
    private const val SUBMIT_CODE = "WFCC_VERIFY_OTP_SUBMIT"
    private const val REQUEST_NEW_CODE = "WFCC_VERIFY_OTP_SENDAGAIN"
    private const val INCORRECT_CODE_SUBMITTED = "WFCC_VERIFY_OTP_SUBMITERROR"
  }
}
