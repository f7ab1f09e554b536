/*
 * Enrolls the stored email and phone number for SMS through CustomerInteractor and reacts to the
 * outcome. On success the router opens verification; on error an event is tracked, the message is
 * shown, and code 0 also routes to the email-sent screen. Both paths re-enable the send button.
 * setPresenter must run before sendSmsCode or displayConfirmation, since the presenter is
 * lateinit. The router is nullable, so navigation does nothing once it is cleared.
 */
package app.login.sms.request

import app.auth.CustomerInteractor
import app.auth.SuccessCallback
import app.tracking.TrackingAction
import sms.request.SmsRequestDataModel
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent

class SmsRequestInteractorImpl(
    private val tracker: SmsTracker,
    private val customerInteractor: CustomerInteractor,
    private val smsRequestDataModel: SmsRequestDataModel
) :
    SmsRequestInteractor {
    private lateinit var presenter: SmsRequestPresenter
    private var router: SmsRequestRouter? = null

    override fun setPresenter(presenter: SmsRequestPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: SmsRequestRouter?) {
        this.router = router
    }

    /**
     * Clearing the router makes enrollment callbacks that arrive after the view is gone skip
     * navigation, while they still update the presenter.
     */
    override fun onViewDestroyed() {
        router = null
    }

    fun sendSmsCode() {
        customerInteractor.enrollSms(smsRequestDataModel.email, smsRequestDataModel.phoneNumber, object : SuccessCallback{
                override fun onSuccess() {
                    router?.navigateToVerification(
                        smsRequestDataModel.email,
                        smsRequestDataModel.phoneNumber
                    )
                    presenter.enableSendButton()
                }

                override fun onError(code: Int?, message: String) {
                    // The cast assumes the injected tracker is SmsTrackerImpl; any other
                    // SmsTracker throws ClassCastException here.
                    val smsTracker = tracker as SmsTrackerImpl
                    smsTracker.trackEvent(
                        WebActionEvent("incorrect_phone_msg_login", UserActionType.TAP, null),
                        "incorrect_phone_msg_login",
                        TrackingAction.ERROR,
                        "phone_confirmation_msg_login",
                        null,
                        smsTracker.trackingInfo.transactionId
                    )
                    presenter.showError(message ?: "")
                    // Only code 0 leaves the screen; a null or any other code just shows the
                    // message and re-enables sending.
                    if (code != null) {
                        if (code == 0) {
                            router?.navigateToEmailSent(smsRequestDataModel.email)
                        }
                    }
                    presenter.enableSendButton()
                }
            }
        )
    }

    fun displayConfirmation() {
        presenter.showConfirmation(smsRequestDataModel)
    }

}
