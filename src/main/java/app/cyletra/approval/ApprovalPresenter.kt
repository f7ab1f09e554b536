package app.cyletra.approval

import app.mvp.ViperPresenter

/**
 * ApprovalPresenter
 *
 * Handles presentation logic for the Approval screen.
 */
interface ApprovalPresenter : ViperPresenter<ApprovalView,
    ApprovalRouter> {

    /**
     * present
     *
     * Builds the view models and passes them to the view.
     */
    fun present()

    /**
     * fun gets invoked when a physical button back is pressed in the Approval screen.
     */
    fun onBackPressed(): Boolean
}
