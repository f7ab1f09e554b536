/*
 * Navigation targets for the account rows; biometric setup takes a callback that the interactor
 * uses to redraw.
 */
package app.accountinfo.editaccountinfo

import app.mvp.ViperRouter

interface EditAccountInfoRouter : ViperRouter {
    fun navigateToEditPassword(emailAddress: String)
    fun navigateToEditName()
    fun navigateToEditEmail()
    fun navigateToBiometricSetup(callback: () -> Unit)
}
