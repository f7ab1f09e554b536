package app.login.sms

import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.login.password.PasswordFlowType
import app.auth.smsverify.model.SmsVerifyDataModel
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import io.reactivex.Scheduler

class SmsVerifyTracker(
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: TrackingManager,
    observeOn: Scheduler,
    subscribeOn: Scheduler,
    private val dataModel: SmsVerifyDataModel
) : ScribeConversionTracker(
    wfTrackingManager,
    observeOn,
    subscribeOn,
    null,
    scribeTracker,
    trackingInfo
),
    SmsVerifyTracking {

  /**
   * A getter, so it is recomputed from dataModel.flowType on every access. It is the page for
   * every event here and the event name in trackStart.
   */
  val confirmCodeTrackingKey: String get() = when (dataModel.flowType) {
    PasswordFlowType.FORGOT_PASSWORD -> "code_confirmation_msg_login"
    else -> "smsenrollmentconfirmcode"
  }

  override fun trackSubmit() {
    val isForgotPassword = dataModel.flowType == PasswordFlowType.FORGOT_PASSWORD
    // The WebActionEvent name and foundationalEventId repeat the same string per flow, so change
    // them together.
    trackEvent(
        WebActionEvent(
            event = when {
              isForgotPassword -> "login_sms_confirm_code"
              else -> "SMS_PHONE_COLLECTION_CONTINUE"
            },
            userActionType = UserActionType.TAP,
            null
        ),
        foundationalEventId = when {
          isForgotPassword -> "login_sms_confirm_code"
          else -> "SMS_PHONE_COLLECTION_CONTINUE"
        },
        sn = TrackingAction.TAP,
        page = confirmCodeTrackingKey,
        null,
        txnToken = trackingInfo.transactionId
    )
  }

  override fun trackStart() {
    // Queued rather than sent immediately; the event name equals the page key.
    queueTrackEvent(
        confirmCodeTrackingKey,
        TrackingAction.DISPLAY,
        page = confirmCodeTrackingKey,
        null,
        txnToken = trackingInfo.transactionId
    )
  }

  override fun trackNotFound() {
    val isForgotPassword = dataModel.flowType == PasswordFlowType.FORGOT_PASSWORD
    trackEvent(
        WebActionEvent(
            event = when {
              isForgotPassword -> "incorrect_code_msg_login"
              else -> "INCORRECT_CODE_MSG_COLLECTION"
            },
            userActionType = UserActionType.ERROR,
            null
        ),
        foundationalEventId = when {
          isForgotPassword -> "incorrect_code_msg_login"
          else -> "INCORRECT_CODE_MSG_COLLECTION"
        },
        sn = TrackingAction.FAILURE,
        page = confirmCodeTrackingKey,
        null,
        txnToken = trackingInfo.transactionId
    )
  }

  override fun trackSendFailure() {
    // Uses the login-flow event name for every flow type, unlike trackSubmit and trackNotFound.
    trackEvent(
        WebActionEvent(
            event = "resend_code_error_msg_login",
            userActionType = UserActionType.ERROR,
            null
        ),
        foundationalEventId = "resend_code_error_msg_login",
        sn = TrackingAction.FAILURE,
        page = confirmCodeTrackingKey,
        null,
        txnToken = trackingInfo.transactionId
    )
  }

  override fun trackSendSuccess(trackingKey: String) {
    // The caller supplies the event name, which is reused as foundationalEventId.
    trackEvent(
        WebActionEvent(
            event = trackingKey,
            userActionType = UserActionType.TAP,
            null
        ),
        foundationalEventId = trackingKey,
        sn = TrackingAction.TAP,
        page = confirmCodeTrackingKey,
        null,
        txnToken = trackingInfo.transactionId
    )
  }

  override fun trackUnauthorized() {
    // A fixed expired-code event name regardless of flow type, recorded as a FAILURE.
    trackEvent(
        WebActionEvent(
            event = "code_expired_msg_login",
            userActionType = UserActionType.ERROR,
            null
        ),
        foundationalEventId = "code_expired_msg_login",
        sn = TrackingAction.FAILURE,
        page = confirmCodeTrackingKey,
        null,
        txnToken = trackingInfo.transactionId
    )
  }
}
