package app.cyletra.approval

import app.mvp.ViperRouter

/**
 * Router for the Approval page
 */
interface ApprovalRouter : ViperRouter {
    /**
     * fun closes the current screen and go back to the previous screen
     */
    fun navigateBack()


    /**
     * navigateToCloseAccount
     *
     * Invoked when the application is cancelled to close the account.
     */
    fun navigateToCloseAccount()
}
