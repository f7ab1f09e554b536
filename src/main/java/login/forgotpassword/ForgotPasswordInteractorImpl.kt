/*
 * Turns each forgot-password choice into a router call that carries the email from the shared data
 * model. The presenter passes itself in through setPresenter, and passes the router in through
 * setRouter on each attach. onViewDestroyed drops the router, so any action after that is silently
 * ignored until setRouter runs again.
 */
package login.forgotpassword

import app.auth.model.AuthenticationFactor
import login.forgotpassword2.ForgotPasswordDataModel
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType

class ForgotPasswordInteractorImpl(
    private val forgotPasswordDataModel: ForgotPasswordDataModel
) : ForgotPasswordInteractor {
    private var presenter: ForgotPasswordPresenter? = null
    private var router: ForgotPasswordRouter? = null
    override fun setPresenter(presenter: ForgotPasswordPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ForgotPasswordRouter?) {
        this.router = router
    }

    override fun showMagicLinkSent() {
        router?.showEmailSent(
            forgotPasswordDataModel.email,
            PasswordResetType.MagicLink
        )
    }

    /**
     * Users still enrolling in SMS (SMS_WITH_ENROLLMENT) go to the SMS request screen first. Every
     * other auth type goes straight to code verification.
     */
    override fun requestSmsCode() {
        if (forgotPasswordDataModel.authType == AuthenticationFactor.SMS_WITH_ENROLLMENT) {
            router?.openSmsRequest(forgotPasswordDataModel.email)
        } else {
            router?.openSmsVerification(forgotPasswordDataModel.email)
        }
    }

    override fun showPasswordResetSent() {
        router?.showEmailSent(
            forgotPasswordDataModel.email,
            PasswordResetType.UserPasswordReset
        )
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun switchToMagicLink() {
        router?.openMagicLinkFlow(forgotPasswordDataModel.email)
    }
}
