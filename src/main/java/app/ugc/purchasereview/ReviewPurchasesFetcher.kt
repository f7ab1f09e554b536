/*
 * Fetches review data from UgcRequests on networkThread and delivers it on mainThread.
 * Tried-and-true customer data is pushed to an attached ReviewPurchasesInteractor. Pending
 * purchase reviews are instead returned as a Single, mapped through PurchaseReviewModelFactory,
 * for the caller to subscribe to. Only the tried-and-true subscription is held in the shared
 * CompositeDisposable, so dispose() cancels that one but not Singles handed out by
 * fetchPurchaseReviews. attachInteractor must be called before tried-and-true results arrive, or
 * they are dropped.
 */
package app.ugc.purchasereview

import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.models.responses.WFPurchaseReview
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.ugc.UgcRequests
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class ReviewPurchasesFetcher(private val ugcRequests: UgcRequests,
                             private val mapper: PurchaseReviewModelFactory,
                             private val trackingInfo: TransactionToken,
                             private val featureTogglesHelper: FeatureTogglesHelper,
                             private val networkThread: Scheduler,
                             private val mainThread: Scheduler) {
    companion object {
        private val TAG = ReviewPurchasesFetcher::class.java.simpleName
        /**
         * Nullable because Class.package can be null; it is passed unchanged to the error
         * categorizer.
         */
        private val PACKAGE_NAME: String? = ReviewPurchasesFetcher::class.java.`package`?.name
        const val NETWORK_MSG_FT = "Failed to fetch feature toggle"
    }

    /**
     * Holds the tried-and-true subscription. Once disposed, any disposable later added to it is
     * disposed at once, so fetches made after dispose() never deliver.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Receives tried-and-true results. It stays null until attachInteractor is called, and results
     * arriving while it is null are ignored.
     */
    private var interactor: ReviewPurchasesInteractor? = null

    open fun dispose() {
        compositeDisposable.dispose()
    }


    private fun onTriedAndTrueDataReceived(wfResponse: WFTriedAndTrueCustomerData) {
        interactor?.showTriedAndTrueCustomerData(wfResponse)
    }

    /**
     * Unwraps the payload from the response wrapper, subscribes on networkThread and switches to
     * mainThread before updating the interactor; failures only reach onFetchError.
     */
    open fun fetchTriedAndTrueCustomerData() {
           ugcRequests.getTriedAndTrueCustomerData()
               .map { response -> response.response }
               .subscribeOn(networkThread)
               .observeOn(mainThread)
               .subscribe({ onTriedAndTrueDataReceived(it) }, ::onFetchError)
               .addTo(compositeDisposable)
    }

    /**
     * Categorizes the error and logs a warning under TAG; the interactor is not told of the
     * failure.
     */
    private fun onFetchError(ex: Throwable) {
        val pttError =
            ErrorCategorizer.exceptionMapper(
                TAG,
                PACKAGE_NAME,
                "fetchTriedAndTrueCustomerData failed",
                ex
            )
        Logger.warning(
            TAG,
            "fetchTriedAndTrueCustomerData failed",
            pttError
        )
    }

    /**
     * Builds the request but does not subscribe to it, so nothing runs until the caller
     * subscribes, and the caller owns disposing it.
     */
    open fun fetchPurchaseReviews(
        opportunitySku: String,
        src: String,
        isOpportunityCreation: Boolean
    ): Single<PurchaseReviewsListDataModel> {
        // Only opportunity creation narrows the request with opportunitySku and src; otherwise
        // both are sent as null, so with isOpportunityCreation false any sku passed in is ignored.
        val reviewsResponse = if (isOpportunityCreation) {
            ugcRequests.pendingReviews(
                trackingInfo.transactionId,
                opportunitySku,
                src,
                false
            )
        } else {
            ugcRequests.pendingReviews(trackingInfo.transactionId, null, null, false)
        }

        // The mapping to PurchaseReviewsListDataModel happens before observeOn, so only the
        // finished model is delivered on mainThread.
        return reviewsResponse
            .map { wfResponse ->
                mapPurchaseReviews(wfResponse)
            }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
    }

    /**
     * Unwraps the response payload and delegates the conversion to the mapper.
     */
    private fun mapPurchaseReviews(response: WFResponse<WFPurchaseReview>) : PurchaseReviewsListDataModel {
        val wfPurchaseReviews = response.response
        return mapper.toReviewItem(wfPurchaseReviews)
    }

    open fun attachInteractor(interactor: ReviewPurchasesInteractor) {
        this.interactor = interactor
    }

}
