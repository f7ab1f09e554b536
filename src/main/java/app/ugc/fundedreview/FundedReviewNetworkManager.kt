/*
 * Runs the funded review requests for fetching the notification and sending dismissals on the
 * network scheduler, and delivers results on the main scheduler. Each notification response passes
 * through the registered modal manager's shouldShowModal before the boolean reaches the caller;
 * with no manager registered, the answer is false. Every subscription is added to one
 * CompositeDisposable. Failures are wrapped and logged and never reach callers.
 */
package app.ugc.fundedreview

import app.checkout.request.DismissFundedModal
import app.checkout.request.DismissedOpportunitiesItem
import app.lists.rename.logError
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import com.eldaza.models.responses.WFFundedReviewOpportunity
import com.eldaza.ugc.UgcRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class FundedReviewNetworkManager constructor(
    requestsFactory: ServiceLocator,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) {

    private var modalManager: FundedReviewModalManager? = null
    private val request = requestsFactory.getService(UgcRequests::class.java)
    private val subscription = CompositeDisposable()

    companion object {
        private const val FUNDED_REVIEW_RESPONSE_FAILED = "funded review response failed"
        private const val DISMISS_RESPONSE_FAILED = "dismiss modal response failed"
        private const val TAG = "w"
        // Null when the class has no package; it is passed as-is to the error wrapper.
        private val PACKAGE_NAME = FundedReviewNetworkManager::class.java.`package`?.name
    }

    open fun setModalManager(modalManager: FundedReviewModalManager) {
        this.modalManager = modalManager
    }

    /**
     * Builds one item per opportunity, with hasDismissed always 1; a null entry gives an empty sku
     * and products-to-review id 0. For example, three opportunities give three items.
     */
    open fun dismissOpportunity(fundedOpportunity: WFFundedReviewOpportunity) {
        val dismissOpportunities = ArrayList<DismissedOpportunitiesItem>()
        fundedOpportunity.reviewOpportunities?.forEach {
            dismissOpportunities.add(
                DismissedOpportunitiesItem(
                    hasDismissed = 1,
                    sku = it?.sku ?: "",
                    productsToReviewId = it?.productsToReviewId ?: 0
                )
            )
        }
        // A null opportunity list still sends the request, with an empty list. The mapped result
        // is ignored, and only a failure has an effect, which is to log it.
        request.dismissFundedReview(DismissFundedModal(dismissOpportunities))
            .map { response -> response.response }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                {},
                { throwable -> logNetworkError(DISMISS_RESPONSE_FAILED, throwable) }
            )
            .addTo(subscription)
    }

    /**
     * Each call starts a new request. The completion runs on the main scheduler once per delivered
     * response and never if the request fails.
     */
    open fun subscribeToNotifications(completion: (shouldShow: Boolean) -> Unit) {
        request.getFundedReviewOpportunityNotification()
            .map { response -> response.response }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    { opportunity ->
                        completion(modalManager?.shouldShowModal(opportunity) ?: false)
                    },
                    { throwable -> logNetworkError(FUNDED_REVIEW_RESPONSE_FAILED, throwable) }
                )
                .addTo(subscription)
    }

    /**
     * Wraps the throwable with the tag, package name and message, then logs it under the same tag.
     */
    fun logNetworkError(message: String, throwable: Throwable) {
        val wrapperError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, throwable)
        LogFrameworkStarter.logError(tag = TAG, message = message, throwable = wrapperError)
    }
}
