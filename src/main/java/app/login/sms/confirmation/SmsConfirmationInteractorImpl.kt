/*
 * Handles the three user actions of the SMS confirmation screen. Each action records a tap through
 * the tracker, then asks the router to navigate if one is set. The presenter registers itself and
 * the router. onViewDestroyed drops only the router, so taps after that are still tracked but
 * navigate nowhere, while onDestroy drops both.
 */
package app.login.sms.confirmation

import app.auth.CustomerInteractor

internal class SmsConfirmationInteractorImpl(private val tracker: SmsConfirmationTracker, private val customerInteractor: CustomerInteractor) : SmsConfirmationInteractor {

    private var presenter: SmsConfirmationPresenter? = null
    private var router: SmsConfirmationRouter? = null

    override fun setPresenter(presenter: SmsConfirmationPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: SmsConfirmationRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onDestroy() {
        presenter = null
        router = null
    }

    fun onConfirmPhone() {
        (tracker as SmsConfirmationTrackerImpl).trackTap(SmsConfirmationConstants.LOGIN_SMS_CONFIRM_PHONE)
        if (router != null) {
            router!!.openVerification()
        }
    }

    fun onChangePhoneNumber() {
        (tracker as SmsConfirmationTrackerImpl).trackTap(SmsConfirmationConstants.LOGIN_SMS_CHANGE_PHONE_NUMBER)
        if (router != null) {
            router!!.openEnrollment()
        }
    }

    /**
     * Records the skip with the customer interactor before tracking and going back, so the skip is
     * kept even when no router is set.
     */
    fun skipConfirmation() {
        customerInteractor.smsSkipConfirmation()
        (tracker as SmsConfirmationTrackerImpl).trackTap(SmsConfirmationConstants.SMS_SKIP_CONFIRMATION)
        if (router != null) {
            router!!.goBack()
        }
    }
}
