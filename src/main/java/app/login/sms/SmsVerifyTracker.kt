/*
 * Records analytics for the SMS code screen in both flows, picking event names from the data
 * model's flow type. Each method sends the same name as a WebActionEvent and as the legacy event
 * name, tags it with confirmCodeTrackingKey as the screen name, and uses the transaction id from
 * the base tracker's trackingInfo. trackStart queues a display event, and the other methods send
 * tap or failure events straight away.
 */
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
   * The key is recomputed on every access, so it always follows the current flow type. It serves
   * as the screen name for every event here, and as the event name in trackStart.
   */
  val confirmCodeTrackingKey: String get() = when (dataModel.flowType) {
    PasswordFlowType.FORGOT_PASSWORD -> "code_confirmation_msg_login"
    else -> "smsenrollmentconfirmcode"
  }

  /**
   * Forgot-password submits are logged as "login_sms_confirm_code", and every other flow is logged
   * as "SMS_PHONE_COLLECTION_CONTINUE".
   */
  override fun trackSubmit() {
    val isForgotPassword = dataModel.flowType == PasswordFlowType.FORGOT_PASSWORD
    trackEvent(
        WebActionEvent(
            name = when {
              isForgotPassword -> "login_sms_confirm_code"
              else -> "SMS_PHONE_COLLECTION_CONTINUE"
            },
            userAction = UserActionType.TAP,
            data = null
        ),
        eventName = when {
          isForgotPassword -> "login_sms_confirm_code"
          else -> "SMS_PHONE_COLLECTION_CONTINUE"
        },
        eventType = TrackingAction.TAP,
        screenName = confirmCodeTrackingKey,
        payload = null,
        transactionId = trackingInfo.transactionId
    )
  }

  override fun trackStart() {
    // The only DISPLAY event, sent through queueTrackEvent rather than trackEvent, with the screen
    // key doubling as its event name.
    queueTrackEvent(
        confirmCodeTrackingKey,
        TrackingAction.DISPLAY,
        screenName = confirmCodeTrackingKey,
        payload = null,
        transactionId = trackingInfo.transactionId
    )
  }

  /**
   * A wrong code is logged as a FAILURE event with an ERROR user action, using the login name for
   * forgot-password and the collection name for other flows.
   */
  override fun trackNotFound() {
    val isForgotPassword = dataModel.flowType == PasswordFlowType.FORGOT_PASSWORD
    trackEvent(
        WebActionEvent(
            name = when {
              isForgotPassword -> "incorrect_code_msg_login"
              else -> "INCORRECT_CODE_MSG_COLLECTION"
            },
            userAction = UserActionType.ERROR,
            data = null
        ),
        eventName = when {
          isForgotPassword -> "incorrect_code_msg_login"
          else -> "INCORRECT_CODE_MSG_COLLECTION"
        },
        eventType = TrackingAction.FAILURE,
        screenName = confirmCodeTrackingKey,
        payload = null,
        transactionId = trackingInfo.transactionId
    )
  }

  /**
   * The name stays fixed whatever the flow, and only the screen name changes with the flow type.
   */
  override fun trackSendFailure() {
    trackEvent(
        WebActionEvent(
            name = "resend_code_error_msg_login",
            userAction = UserActionType.ERROR,
            data = null
        ),
        eventName = "resend_code_error_msg_login",
        eventType = TrackingAction.FAILURE,
        screenName = confirmCodeTrackingKey,
        payload = null,
        transactionId = trackingInfo.transactionId
    )
  }

  /**
   * The caller chooses the event name, which is logged as a TAP with the same name in both event
   * forms.
   */
  override fun trackSendSuccess(trackingKey: String) {
    trackEvent(
        WebActionEvent(
            name = trackingKey,
            userAction = UserActionType.TAP,
            data = null
        ),
        eventName = trackingKey,
        eventType = TrackingAction.TAP,
        screenName = confirmCodeTrackingKey,
        payload = null,
        transactionId = trackingInfo.transactionId
    )
  }

  /**
   * An expired code gets a fixed event name in every flow, and only the screen name follows the
   * flow type.
   */
  override fun trackUnauthorized() {
    trackEvent(
        WebActionEvent(
            name = "code_expired_msg_login",
            userAction = UserActionType.ERROR,
            data = null
        ),
        eventName = "code_expired_msg_login",
        eventType = TrackingAction.FAILURE,
        screenName = confirmCodeTrackingKey,
        payload = null,
        transactionId = trackingInfo.transactionId
    )
  }
}
