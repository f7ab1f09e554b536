/*
 * Defines the operations the presenter calls to request, verify and enter codes.
 */
package creditcard.citi.otp

import app.mvp.ViperView

internal interface OtpInteractor : ViperView<OtpPresenter, OtpRouter> {
    fun requestNewCode()

    fun verifyOtp()

    fun onCleared()

    fun start()

    fun goBack()

    fun setPassword(password: String)
}
