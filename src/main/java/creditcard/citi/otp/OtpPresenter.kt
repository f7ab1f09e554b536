package creditcard.citi.otp

import app.mvp.ViperPresenter
import creditcard.citi.otp.OneTimePasswordViewModel

interface OtpPresenter : ViperPresenter<OtpView, OtpRouter> {
    fun onBackPressed()
    /**
     * Called from the interactor's start to push current state to the view.
     */
    fun showData(dataModel: OneTimePasswordViewModel)
}
