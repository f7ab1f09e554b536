/*
 * Binds the forgot-password presenter contract to its view and optional router.
 */
package login.forgotpassword

import app.mvp.ViperPresenter

interface ForgotPasswordPresenter : ViperPresenter<ForgotPasswordView, ForgotPasswordRouter?>
