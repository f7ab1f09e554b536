/*
 * Presenter contract that the SignInView implementation calls back into to switch between email
 * list and email field, toggle submit, show errors and remove the loading icon.
 */
package app.login.enteremail

import android.content.Intent
import app.main.login.common.LoadingIconRemover
import app.mvp.ViperPresenter

interface SignInPresenter : ViperPresenter<SignInFormView, SignInRouter>, LoadingIconRemover {
    fun handleBackPress(): Boolean
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun showEmailList()
    fun showEmailField(email: String)
    fun setSubmitEnabled(enabled: Boolean)

    fun showError(message: String?)
}
