/*
 * Defines presenter calls for back presses and for showing the view model.
 */
package creditcard.citi.otp

import app.mvp.ViperPresenter
import d.a.a.a.l.otp.state.OneTimePasswordViewModel

internal interface OtpPresenter : ViperPresenter<OtpView, OtpRouter> {
    fun onBackPressed()
    fun showData(dataModel: OneTimePasswordViewModel)
}
