/*
 * Implements the past-reviews view by passing user events on to the presenter, the router and the
 * tracker. The repository loads reviews by the transaction id taken from the tracking token. The
 * presenter and router arrive through their setters and are held in nullable fields, so any event
 * that needs them does nothing until those setters have run. Every tracked event casts the tracker
 * to PastReviewsTrackerImpl, so a tracker of any other type throws ClassCastException at its first
 * event.
 */
package app.reviews.pastreviews

import android.content.res.Resources
import app.tracking.TransactionToken
import com.eldaza.ugc.R
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import d.a.g.f.purchasereviews.ReviewSortOrder

class PastReviewsViewImpl(
    private val tracker: PastReviewsTracker,
    private val repository: PastReviewsDataSource,
    private val trackingInfo: TransactionToken,
    private val resources: Resources
) : PastReviewsView {

    private var presenter: PastReviewsPresenter? = null
    private var router: PastReviewsRouter? = null

    override fun setPresenter(presenter: PastReviewsPresenter?) {
        this.presenter = presenter
    }

    override fun setRouter(router: PastReviewsRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {}

    // The tracker interface declares no events; they are sent through its concrete implementation.
    override fun onBackNavigation() {
        (tracker as PastReviewsTrackerImpl).trackScreenView()
    }

    override fun refreshPastReviews() {
        (tracker as PastReviewsTrackerImpl).trackCloseClick()
    }

    override fun applySortBy(sortBySetting: ReviewSortOrder) {
        (tracker as PastReviewsTrackerImpl).trackSortSelection(sortBySetting)
    }

    /**
     * Does nothing without a presenter. With one, it records the selection, sends a card-click
     * event ending in the sku, and opens the detail screen only if a router is set, forwarding
     * that screen's actions back to the presenter.
     */
    override fun onHelpfulnessSelected(dataModel: PurchaseReviewDataModel, isAdded: Boolean) {
        presenter?.let { presenter ->

            presenter.onReviewSelected(dataModel)
            (tracker as PastReviewsTrackerImpl).trackEvent("WAR_PRODUCTREVIEWCARD_CLICK_${dataModel.sku}")

            router?.showReviewDetail(dataModel) { action ->
                presenter.onReviewAction(action)
            }
        }
    }

    override fun loadPastReviews() {
        repository.loadReviewsForTransaction(trackingInfo.transactionId)
    }

    override fun onReviewSubmitted(response: PurchaseReviewsListDataModel) {
        presenter?.let { presenter ->
            presenter.handleResponse(response)
        }
    }

    override fun onLinkClicked(dataModel: PurchaseReviewDataModel, text: String) {
        presenter?.run {

            this.onReviewSelected(dataModel)

            // Text equal to the add-photo label sends, for sku 123, PASTREVIEWS_ADDPHOTO_123. Any
            // other text sends the update-comment event instead. Both paths open the same editor
            // with the same action forwarding.
            if (text == resources.getString(R.string.ugc_review_container_past_review_cta_add_photo)) {
                (tracker as PastReviewsTrackerImpl).trackEvent("PASTREVIEWS_ADDPHOTO_${dataModel.sku}")
                router?.showReviewEditor(dataModel) { action ->
                    this.onReviewAction(action)
                }
            } else {
                (tracker as PastReviewsTrackerImpl).trackEvent("PASTREVIEWS_UPDATECOMMENT_${dataModel.sku}")
                router?.showReviewEditor(dataModel) { action ->
                    this.onReviewAction(action)
                }
            }
        }
    }
}
