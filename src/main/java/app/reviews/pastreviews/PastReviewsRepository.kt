/*
 * Fetches a transaction's pending reviews over the network, maps the response into a review list
 * model and hands it to the bound view-side interactor. bindView must be called before a result
 * arrives, otherwise the result is dropped because the interactor is still null. Requests run on
 * the network scheduler and results are delivered on the UI scheduler.
 */
package app.reviews.pastreviews

import app.lists.rename.info
import app.errors.network.NetworkErrorMapper
import app.lists.rename.Logger
import app.core.network.ugc.getPendingReviews
import app.ugc.purchasereview.PurchaseReviewModelFactory
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.models.responses.WFPurchaseReview
import com.eldaza.ugc.UgcRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class PastReviewsRepository(
        private val ugcRequests: UgcRequests,
        private val mapper: PurchaseReviewModelFactory,
        private val networkThread: Scheduler,
        private val uiThread: Scheduler
) : PastReviewsDataSource {
    companion object {
        private val PACKAGE_NAME = PastReviewsRepository::class.java.getPackage()?.name
        private const val TAG = "PastReviewsRepository"
        /**
         * Routes a successful result to onReviewSubmitted on the bound interactor, if one is set.
         */
        private fun deliverReviews(repositoryImpl: PastReviewsRepository, reviews: PurchaseReviewsListDataModel) {
            repositoryImpl.interactor?.onReviewSubmitted(reviews)
        }
    }

    private var interactor: PastReviewsView? = null
    private var compositeDisposable = CompositeDisposable()

    override fun bindView(interactor: PastReviewsView) {
        this.interactor = interactor
    }

    override fun loadReviewsForTransaction(transactionId: String) {
        // The response body is cast to WFPurchaseReview inside map, so a body of another type
        // fails the stream and reaches the error handler instead of the interactor.
        compositeDisposable.add(
            ugcRequests.getPendingReviews(transactionId, skipOpportunitySkus = true)
                .map { response -> mapper.toReviewItem(response.response as WFPurchaseReview) }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(
                    { PastReviewsRepository.deliverReviews(this, it) },
                    {
                        // Failures are only logged; the interactor gets no callback.
                        Logger.info(TAG, "Error fetching reviews", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Error fetching reviews", it))
                    })
        )
    }
}
