/*
 * Declares the choices on the forgot-password screen. The implementation carries out each one as a
 * router call, using the presenter and router it holds.
 */
package login.forgotpassword

import app.mvp.ViperView

interface ForgotPasswordInteractor : ViperView<ForgotPasswordPresenter, ForgotPasswordRouter> {
    fun switchToMagicLink()
    fun showMagicLinkSent()
    fun requestSmsCode()
    fun showPasswordResetSent()
}
