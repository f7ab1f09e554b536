/*
 * Presenter contract that exposes the view's account method and forwards snack bars.
 */
package app.b2b.agreement

import app.mvp.ViperPresenter

interface AgreementPresenter : ViperPresenter<AgreementView, AgreementRouter>{
    val accountMethod: Int?
    fun showSnackBar(value: String)
}
