/*
 * Contract for the close-account interactor: it starts the request, receives the outcome and
 * forwards navigation.
 */
package app.cyletra.approval.close

import app.mvp.ViperView

interface CloseAccountInteractor : ViperView<CloseAccountPresenter, CloseAccountRouter> {
    fun closeAccount()
    fun onCloseAccountSuccess()
    fun onCloseAccountFailed()
    fun continueShopping()
    fun goBack()
}
