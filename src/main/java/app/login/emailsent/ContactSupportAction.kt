/*
 * Click handler that records the help-phone tap, then passes the support number string resource to
 * the interactor's phone-number handler.
 */
package app.login.emailsent

import app.login.R

class ContactSupportAction(private val presenter: EmailSentPresenterImpl) : () -> Unit {
    override fun invoke() {
        (presenter.tracker as EmailSentTracker2).trackHelpPhoneLink()
        presenter.interactor.onPhoneNumberClicked(presenter.resources.getString(R.string.login_support_service_number))
    }
}
