/*
 * View contract for onboarding, tied to OnboardingLoginView and OnboardingPresenterView through
 * ViperView. It also takes SMS enrollment, permission results and biometric enrollment output. It
 * controls loading, error, retry, focus, input, keyboard, dialogs and messages.
 */
package app.login.signin

import android.content.Intent
import app.mvp.ViperView
import app.login.biometric.enrollment.EnrollmentOutput
import app.sms.util.SmsEnrollmentView
import app.permissionflow.PermissionRequester

interface OnboardingView :
    ViperView<OnboardingLoginView, OnboardingPresenterView>,
    SmsEnrollmentView,
    PermissionRequester.PermissionResultListener,
    EnrollmentOutput {

    fun showLoading()

    fun showRetry()

    fun showError()

    fun hideError()

    fun isFocused(): Boolean

    fun clearInput()

    fun requestFocus()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onDismiss()

    /**
     * isCancellable decides whether the user can close the dialog without pressing the single
     * button.
     */
    fun showDialog(
        title: String,
        message: String,
        isCancellable: Boolean,
        buttonTitle: String
    )

    fun showKeyboard()

    fun showMessage(text: String)
}
