/*
 * Routes the interactor can request: the enter-email fallback, a snackbar, and leaving after
 * success.
 */
package app.login.welcome

import app.mvp.ViperRouter

interface WelcomeBackRouter : ViperRouter {

    fun navigateToEnterEmail(email: String?)

    fun showSuccessSnackBar(message: String)

    fun biometricLoginSuccess()
}
