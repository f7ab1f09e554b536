package app.b2b.industry.verticalselection

import app.mvp.TransactionBackNavigable

/**
 * accountMethod is read on submit. isEmpty decides whether attachView rebuilds the step and
 * fetches the verticals again.
 */
interface VerticalSelectionView : TransactionBackNavigable {
    val accountMethod: Int?
    fun createStep()

    fun createLinkCard(label: String, companyTypeId: Int, onClick: () -> Unit)

    fun clearBricks()

    fun createTitle(title: String)

    fun addActivityIndicator()

    fun removeActivityIndicator()

    fun showErrorSnackbar()

    fun topmostViewLoaded()

    fun showViews()

    /**
     * Will be used for verifying if the view has been created/recreated
     *
     * @return true if the view is empty (needs to be recreated)
     */
    fun isEmpty(): Boolean
}
