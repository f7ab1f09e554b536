/*
 * Contract the presenter calls back into: it receives password results, activity results, error
 * messages and the signal to hide loading.
 */
package app.login.password2

import android.content.Intent
import app.login.password.PasswordInputState
import app.mvp.ViperPresenter

interface PasswordView : ViperPresenter<PasswordState, PasswordRouter> {
    fun onPasswordResult(
        passwordDataModel: PasswordInputState,
        resultCode: Int?,
        requestId: String?
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun showError(message: String?)
    fun hideLoading()
}
