/*
 * Presenter contract: builds the view model and shows success or error.
 */
package app.cyletra.approval.close

import app.mvp.ViperPresenter

interface CloseAccountPresenter : ViperPresenter<CloseAccountView, CloseAccountRouter> {
    fun initViewModel()
    fun showSuccess()
    fun showError()
}
