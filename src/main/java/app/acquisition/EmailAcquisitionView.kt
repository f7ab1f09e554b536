/*
 * Declares the presenter calls the interactor drives: loading state, errors, the email step, and
 * forwarding back presses and activity results.
 */
package app.acquisition

import android.content.Intent
import app.mvp.ViperPresenter

interface EmailAcquisitionView : ViperPresenter<EmailAcquisitionScreen, EmailAcquisitionRouter> {

    fun hideLoading()
    fun showLoading()
    fun handleBackPress(): Boolean
    fun showError(message: String?)
    fun showEmailStep(email: String)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
