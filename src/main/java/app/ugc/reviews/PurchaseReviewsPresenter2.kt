/*
 * Loads review data for one transaction from the UGC request layer and hands it to a bound view.
 * Each load runs the request on the network scheduler, maps the response, switches to the main
 * scheduler and passes the result to the view set by bindView. Failures go to the class's own
 * logError. All subscriptions are gathered in one CompositeDisposable.
 */
package app.ugc.reviews

import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import app.resources2.BrandCapabilities
import app.ugc.purchasereview.PurchaseReviewModelFactory
import com.eldaza.models.responses.WFPurchaseReview
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.ugc.UgcRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class PurchaseReviewsPresenter2(
        private val ugcRequests: UgcRequests,
        private val mapper: PurchaseReviewModelFactory,
        private val trackingInfo: TransactionToken,
        private val ugcStoreHelper: BrandCapabilities,
        private val networkThread: Scheduler,
        private val mainThread: Scheduler
) : PurchaseReviewsContainerView {

    companion object {
        private const val TAG = "s0"
        /**
         * Class.package can be null, so this value may be null; it is passed as is to the error
         * wrapper.
         */
        private val PACKAGE_NAME = PurchaseReviewsPresenter2::class.java.`package`?.name
        private const val MSG_ERROR_REVIEWS = "Error Fetching Reviews"
    }

    /**
     * Null until bindView runs; every delivery uses a safe call, so results that arrive while no
     * view is bound are dropped.
     */
    private var interactor: PurchaseReviewsView? = null
    private val compositeDisposable = CompositeDisposable()

    override fun bindView(interactor: PurchaseReviewsView) {
        this.interactor = interactor
    }

    override fun refreshAll() {
        // Passes null for both filter arguments, unlike updateCustomer, which passes the
        // opportunity sku and source for the same transaction id.
        compositeDisposable.add(ugcRequests.pendingReviews(trackingInfo.transactionId, null, null, false)
                .map { mapPendingReviews(it) }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({ result -> deliverPendingReviews(result) },
                        { throwable -> logError(MSG_ERROR_REVIEWS, throwable) }
                ))
    }

    override fun updateCustomer(opportunitySku: String, src: String) {
        compositeDisposable.add(ugcRequests.pendingReviews(trackingInfo.transactionId, opportunitySku, src, false)
                .map { mapOpportunityReviews(it) }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({ result -> deliverPastReviews(result) },
                        { throwable -> logError(MSG_ERROR_REVIEWS, throwable) }
                ))
    }

    /**
     * Being a member, this is what the lambdas in this class call, not the imported top-level
     * logError; it wraps the throwable with TAG and the package name before logging.
     */
    fun logError(msg: String, t: Throwable) {
        val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, t)
        LogFrameworkStarter.logError(TAG, msg, errorWrapper)
    }

    private fun deliverPastReviews(reviewsData: PurchaseReviewsListDataModel) {
        interactor?.setReviewsData(reviewsData)
    }

    private fun deliverPendingReviews(reviewsData: PurchaseReviewsListDataModel) {
        interactor?.setReviewsData(reviewsData)
    }

    override fun reload() {
        // When isPartnerOrUs returns false, nothing is requested and the view never gets customer
        // data.
        if (ugcStoreHelper.isPartnerOrUs()) {
            compositeDisposable.add(ugcRequests.getTriedAndTrueCustomerData()
                    .map { response -> response.response }
                    .subscribeOn(networkThread)
                    .observeOn(mainThread)
                    .subscribe(
                            { result -> deliverTriedAndTrueData(result) },
                            { throwable -> logError("fetchTriedAndTrueCustomerData failed", throwable) }
                    )
            )
        }

    }

    private fun deliverTriedAndTrueData(data: WFTriedAndTrueCustomerData) {
        interactor?.showCustomerData2(data)
    }

    /**
     * Both mappers unwrap the response envelope and make the same factory call; they differ only
     * in which request uses them.
     */
    fun mapOpportunityReviews(it: WFResponse<WFPurchaseReview>): PurchaseReviewsListDataModel {
        return mapper.toReviewItem(it.response)
    }

    fun mapPendingReviews(it: WFResponse<WFPurchaseReview>): PurchaseReviewsListDataModel {
        return mapper.toReviewItem(it.response)
    }
}
