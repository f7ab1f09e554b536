/*
 * Operations the interactor calls on the EIN screen's presenter.
 */
package b2b.application.ein

import app.mvp.ViperPresenter

interface B2bEinPresenter : ViperPresenter<B2bEinView, B2bEinRouter> {
    fun showSnackBar(text: String)
    fun disableContinue()
    fun setCallNowText(callString: String)
}
