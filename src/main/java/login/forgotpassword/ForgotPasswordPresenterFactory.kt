/*
 * Gives the forgot-password presenter a PresenterViewModel holder with no added behaviour.
 */
package login.forgotpassword

import app.mvp.PresenterViewModel

class ForgotPasswordPresenterFactory : PresenterViewModel<ForgotPasswordPresenter>()
