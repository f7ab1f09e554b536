/*
 * Primary-button handler for the email-sent screen that records a resend and then acts according
 * to the reset type.
 */
package app.login.emailsent

import app.login.R
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType

class EmailTypeLoadAction(private val presenter: EmailSentPresenterImpl, private val emailType: PasswordResetType) : () -> Unit {
    override fun invoke() {
        (presenter.tracker as EmailSentTracker2).trackResend()
        // HardLocked goes to the support phone number without a loading icon. MagicLink resends
        // the link, and every other type resends the reset email; both of these show the loading
        // icon first.
        when (emailType) {
            PasswordResetType.HardLocked -> presenter.interactor.onPhoneNumberClicked(presenter.resources.getString(
                R.string.login_support_service_number))
            PasswordResetType.MagicLink -> {
                presenter.view?.showLoadingIcon()
                presenter.interactor.sendMagicLink()
            }
            else -> {
                presenter.view?.showLoadingIcon()
                presenter.interactor.sendResetEmail()
            }
        }
    }
}
