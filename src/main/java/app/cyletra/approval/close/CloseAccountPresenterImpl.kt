/*
 * Builds the close-account view model and switches it between main, confirmation and error states.
 * Construction registers with the interactor, and attachView then hands over the router, which
 * makes the interactor call initViewModel. The new model goes to the view and is kept, so the
 * outcome callbacks can change its visibility fields later. Button taps are tracked before the
 * matching interactor call runs.
 */
package app.cyletra.approval.close

import android.content.res.Resources
import android.view.View
import app.cyletra.R
import app.cyletra.approval.ApprovalTracking
import app.tracking.TrackingAction

class CloseAccountPresenterImpl(
    private val interactor: CloseAccountInteractor,
    private val resources: Resources,
    private val tracker: CloseAccountTracker
) : CloseAccountPresenter {

    private var view: CloseAccountView? = null
    private var viewModel: CloseAccountViewModel? = null

    init {
        interactor.setPresenter(this)
    }

    /**
     * The view must be stored before setRouter, because setRouter calls back into initViewModel,
     * which sends the model to this view; if the order were reversed, the view would be null and
     * would never receive the model.
     */
    override fun attachView(view: CloseAccountView, router: CloseAccountRouter?) {
        this.view = view
        interactor.setRouter(router)
    }

    override fun detachView() {
        // The view and view model are kept; only the interactor's router is cleared.
        interactor.onViewDestroyed()
    }

    override fun destroy() {}

    override fun initViewModel() {
        val viewModel = CloseAccountViewModel(
            resources = resources,
            storeName = resources.getString(R.string.app_name),
            interactions = object : CloseAccountViewModel.CloseAccountInteractions {
                override fun onCloseAccount() {
                    // The tracker passed in must also be a CloseAccountTracker2, or this cast
                    // throws when the button is tapped.
                    val closeAccountTracking = tracker as CloseAccountTracker2
                    closeAccountTracking.wfTrackingManager.trackSimpleEvent(
                        ApprovalTracking.CLOSE_ACCOUNT,
                        TrackingAction.TAP,
                        "CYLETRA_CLOSEACCOUNT",
                        closeAccountTracking.trackingInfo.transactionId
                    )
                    interactor.closeAccount()
                }

                override fun onBack() {
                    val closeAccountTracking = tracker as CloseAccountTracker2
                    closeAccountTracking.wfTrackingManager.trackSimpleEvent(
                        "CYLETRA_BTN_BACK",
                        TrackingAction.TAP,
                        "CYLETRA_CLOSEACCOUNT",
                        closeAccountTracking.trackingInfo.transactionId
                    )
                    interactor.goBack()
                }

                override fun onContinueShopping() {
                    interactor.continueShopping()
                }
            }
        )

        // If no view is attached, the model is still stored, so later success or error calls still
        // update it.
        view?.onViewModel(viewModel)
        this.viewModel = viewModel
    }

    override fun showSuccess() {
        // Success hides both the main section and any earlier error, leaving only the
        // confirmation.
        viewModel?.closeAccountVisibility = View.GONE
        viewModel?.errorMessageVisibility = View.GONE
        viewModel?.confirmationVisibility = View.VISIBLE
    }

    override fun showError() {
        // The error state hides the confirmation too, so exactly one of the three sections stays
        // visible.
        viewModel?.closeAccountVisibility = View.GONE
        viewModel?.confirmationVisibility = View.GONE
        viewModel?.errorMessageVisibility = View.VISIBLE
    }
}
