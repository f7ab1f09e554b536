/*
 * Carries out the phone screen's two actions: skipping collection or confirming the number. Each
 * records a tap whose key depends on whether the contact is being added or edited. It then
 * navigates through a router that the presenter sets on attach and clears on detach.
 */
package app.sms.enrollment

import app.auth.CustomerInteractor
import app.login.sms.model.PhoneContact

internal class SmsPhoneInteractor(
    private val tracker: SmsPhoneTracker,
    private val dataModel: PhoneContact,
    private val customerInteractor: CustomerInteractor
) : SmsPhoneContract {

    private var router: SmsPhoneRouter? = null
    private var presenter: SmsPhonePresenter? = null

    override fun setPresenter(presenter: SmsPhonePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: SmsPhoneRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun onDestroyed() = Unit

    /**
     * The customer interactor is told of the skip even when no router is attached; only the
     * navigation is dropped then.
     */
    fun skipPhoneCollection() {
        customerInteractor.smsSkipConfirmation()
        (tracker as SmsPhoneTrackerImpl).trackTapEvent(
            if (dataModel.type == PhoneContact.ContactType.ADD)
                "SMS_SKIP_COLLECTION"
            else
                "SMS_EDIT_SKIP_CONFIRMATION")
        router?.goBack()
    }

    fun confirmPhoneNumber() {
        (tracker as SmsPhoneTrackerImpl).trackTapEvent(
            if (dataModel.type == PhoneContact.ContactType.ADD)
                "LOGIN_SMS_CONFIRM_PHONE"
            else
                "SMS_EDIT_CONFIRM_PHONE")
        router?.navigateToVerification()
    }
}
