/*
 * Declares what the presenter asks of the change-password logic: navigation, saving, showing
 * errors, credential and biometric follow-ups, and forwarding activity results.
 */
package app.accountinfo.changepassword

import android.content.Intent
import app.mvp.ViperView

interface ChangePasswordInteractor : ViperView<ChangePasswordPresenter, ChangePasswordRouter> {
    fun navigateToForgotPassword()
    fun clearRepository()
    fun promptBiometricSetup()
    fun saveCredentialsToSmartLock(email: String, password: String)
    fun saveChanges()
    fun showSaveError(errorMessage: String?)
    fun populateView()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
