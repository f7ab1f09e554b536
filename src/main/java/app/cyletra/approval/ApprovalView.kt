package app.cyletra.approval

import app.mvp.TransactionBackNavigable

/**
 * ApprovalView - MVPView for the Approval page
 */
interface ApprovalView : TransactionBackNavigable {

    /**
     * onViewModel
     *
     * onViewModel receives the view models built by the [ApprovalPresenter].
     */
    fun onViewModel(viewModels: ApprovalViewModels)
}
