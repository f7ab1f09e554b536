/*
 * Handles actions from the open reviews list. It tracks helpfulness taps, opens the write-review
 * screen through the router, and, after a submission, removes that product from the incomplete
 * list. It then pushes the list to the presenter and either moves on to the next incomplete review
 * or shows the details of the one just written. The router is cleared when the view is destroyed,
 * and navigation calls do nothing after that.
 */
package d.a.g.f.purchasereviews.presenter

import app.lists.rename.logError
import app.deeplink2.reviews.ReviewsDeepLinkInput
import logging.frontend.LogFrameworkStarter
import app.resources2.ReviewAction
import app.resources2.ReviewSourceType
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import app.review.write.WriteReviewUgcInput
import io.reactivex.disposables.CompositeDisposable

class ReviewsInteractorImpl(
        private val tracker: ReviewsTracker,
        private var reviewsListDataModel: PurchaseReviewsListDataModel?,
        private val deepLinkInput: ReviewsDeepLinkInput?
) : ReviewsInteractor {

    private val compositeDisposable = CompositeDisposable()
    private var presenter: ReviewsPresenter? = null
    private var router: ReviewsRouter? = null
    /**
     * The review whose form is open; onReviewAction reads it, and it moves to the next incomplete
     * review as the chain advances.
     */
    private var dataModelClicked: PurchaseReviewDataModel? = null

    override fun setPresenter(presenter: ReviewsPresenter) {
        this.presenter = presenter.also {
            // The presenter is asked to show the adapter as soon as it is set.
            it.showOpenReviewAdapter()
        }
    }

    override fun setRouter(router: ReviewsRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    /**
     * Example: incomplete reviews are A, B and C, A is clicked and NEW_SUBMISSION arrives. The
     * list becomes B and C, and the presenter is updated. Once A's review form reports a count n,
     * B becomes current, n is tracked against B's sku, and B's form opens with helpful false. With
     * only A left, the list empties and A's details are shown instead. Other actions change
     * nothing.
     */
    private fun onReviewAction(action: ReviewAction) {
        if (dataModelClicked == null) {
            logError(LogFrameworkStarter, TAG, "onReviewAction Data Model is null")
        } else if (action == ReviewAction.NEW_SUBMISSION || action == ReviewAction.AUTO_SUBMIT) {
            reviewsListDataModel?.run {
                // toMutableList makes a copy, so the old list object is left as it was and the new
                // one replaces it.
                incompleteReviews = incompleteReviews.toMutableList().apply {
                    removeAll { it.matchesProduct(dataModelClicked!!) }
                }
                presenter?.updateReviewsDataModel(this)
                if (incompleteReviews.isNotEmpty()) {
                    router?.navigateToReviewForm(dataModelClicked!!) {
                        dataModelClicked = incompleteReviews[0]
                        tracker.trackHelpfulVote(dataModelClicked?.sku!!, it)
                        openReviewForm(dataModelClicked!!, false)
                    }
                } else {
                    router?.navigateToReviewDetails(dataModelClicked!!)
                    dataModelClicked = null
                }
            }
        }
    }

    override fun onHelpfulnessSelected(dataModel: PurchaseReviewDataModel, helpful: Boolean) {
        with(dataModel) {
            if (helpful) tracker.trackHelpfulnessAdded(this) else tracker.trackHelpfulnessRemoved(this)
        }
        dataModelClicked = dataModel
        openReviewForm(dataModel, helpful)
    }

    /**
     * The source type comes from the deep-link input, which may be null. onReviewAction goes to
     * the router as the completion callback.
     */
    fun openReviewForm(reviewDataModel: PurchaseReviewDataModel, helpful: Boolean) {
        val input = WriteReviewUgcInput(reviewDataModel, ReviewSourceType.fromInput(deepLinkInput), helpful)
        router?.navigateToReviewScreen(input, ::onReviewAction)
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    companion object {
        private const val TAG = "k";
    }
}
