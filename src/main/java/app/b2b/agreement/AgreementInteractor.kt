/*
 * Business-logic contract for the agreement screen, called by the presenter and by repository
 * callbacks.
 */
package app.b2b.agreement

import app.mvp.ViperView

interface AgreementInteractor : ViperView<AgreementPresenter, AgreementRouter> {
    fun startApplication()
    fun showSnackBar(message: String)
    fun clearRepository()
    fun goBack()
    fun goToStep(step: String?)
}
