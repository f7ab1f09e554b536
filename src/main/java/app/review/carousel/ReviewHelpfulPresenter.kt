/*
 * Runs two network requests for a review image detail screen: one fetches translated review text
 * for a product, and one sends a helpful or not-helpful vote. Each request builds parameters
 * stamped with the transaction id and wraps a data source with error handling. It then subscribes
 * through connection-monitor parameters tied to connectionBehaviorSubject and hands the results to
 * the bound interactor. bindView must run before results arrive, because callbacks use safe calls
 * and are skipped while the interactor is null. All subscriptions gather in one
 * CompositeDisposable, which clear() disposes.
 */
package app.review.carousel

import app.mvp.ViperView
import app.tracking.TransactionToken
import app.lists.rename.RepositoryRxKt.fetchWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.featuretoggles.FeatureTogglesHelper
import app.data.loader.DataSource
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import valrivia.params.ValriViaHelpfulButtonStatusParams
import valrivia.params.ValriViaReviewTranslationQueryParams
import d.a.y4.reviews.state.ReviewsLoadState
import d.a.review.graphql.CustomerReviewsLanguageQuery
import com.eldaza.models.responses.WFProductReviewGroup
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.reviews.response.ReviewHelpfulResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class ReviewHelpfulPresenter(
        private val reviewTranslationRepository: DataSource<ValriViaReviewTranslationQueryParams, WFResponse<GraphQLResponse>>,
        private val helpfulButtonStatusRepository: DataSource<ValriViaHelpfulButtonStatusParams, WFResponse<ReviewHelpfulResponse>>,
        private val errorHandler: ErrorHandler,
        private val trackingInfo: TransactionToken,
        private val featureTogglesHelper: FeatureTogglesHelper,
        private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
        private val networkScheduler: Scheduler,
        private val mainScheduler: Scheduler
) : ImageReviewRepository {

    /**
     * Stays null until bindView, so any result that arrives earlier is dropped without error.
     */
    private var interactor: ImageDetailInteractor? = null
    /**
     * Every subscription from fetchTranslation and updateImageLike is added here; once disposed,
     * RxJava disposes any later addition immediately.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun fetchTranslation(reviewId: Int, sku: String, storeLanguage: String, offset: Int, limit: Int) {
        // The query is built from sku, the RELEVANCE sort, limit and storeLanguage; reviewId is
        // not sent, so the matching review is picked afterwards in updateHelpfulStatus.
        val reviewLanguageQuery: CustomerReviewsLanguageQuery = CustomerReviewsLanguageQuery(sku, DEFAULT_SORT_OPTION, EMPTY_STRING, limit, storeLanguage)
        val backendQueryParams = ValriViaReviewTranslationQueryParams(reviewLanguageQuery, trackingInfo.getTransactionId())

        val repositoryErrorHandler: RepositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_SENDING_HELPFUL_STATUS, errorHandler)

        // Attaches the request parameters as a map, so error reports carry the exact query.
        val errorInfuserData = ErrorInfuserData(queryMap = backendQueryParams.toMap())

        val observable = fetchWithErrorHandling(backendQueryParams, reviewTranslationRepository, repositoryErrorHandler,
                ContextualInfo(ReviewsLoadState.Loading), mainScheduler, null, errorInfuserData)

        // The nullable chain means a response lacking data, product or customerReviews triggers
        // neither a translation nor a refresh.
        val params = ConnectionMonitorParams<WFResponse<GraphQLResponse>>(connectionBehaviorSubject, { response -> response.response.data?.product?.customerReviews?.let { updateHelpfulStatus(it, reviewId) } },
                repositoryErrorHandler, networkScheduler, mainScheduler)

        // Failed is the context for subscription errors, while Loading was given to the fetch
        // itself.
        subscribeWithErrorHandling(params, observable,
                ContextualInfo(ReviewsLoadState.Failed), errorInfuserData)
                .addTo(compositeDisposable)

    }

    /**
     * Sends the vote, and updates the interactor only after the server confirms it.
     */
    override fun updateImageLike(reviewId: Int, isHelpful: Boolean) {
        // For example, isHelpful true sends "y" and false sends "n".
        val helpFulParam = if (isHelpful) REVIEW_HELPFUL else REVIEW_NOT_HELPFUL
        val params = ValriViaHelpfulButtonStatusParams(reviewId,
                helpFulParam,
                trackingInfo.getTransactionId())

        val repositoryErrorHandler: RepositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_SENDING_HELPFUL_STATUS, errorHandler)
        val errorInfuserData = ErrorInfuserData(queryMap = params.toMap())

        // The map unwraps WFResponse, so the callback receives the ReviewHelpfulResponse directly.
        val observable = fetchWithErrorHandling(params, helpfulButtonStatusRepository, repositoryErrorHandler,
                ContextualInfo(ReviewsLoadState.Idle), mainScheduler, null, errorInfuserData)
                .map { it.response }

        val connectionMonitorParams = ConnectionMonitorParams<ReviewHelpfulResponse>(connectionBehaviorSubject,
                { response ->
                    if (!response.successMessage.isNullOrEmpty()) {
                        interactor?.markHelpful(isHelpful)
                    }
                }, repositoryErrorHandler, networkScheduler, mainScheduler)

        subscribeWithErrorHandling(connectionMonitorParams, observable,
                ContextualInfo(ReviewsLoadState.Failed), errorInfuserData)
                .addTo(compositeDisposable)
    }

    /**
     * After this, the composite stays disposed, so requests made later are cancelled as soon as
     * they are added.
     */
    override fun clear() {
        compositeDisposable.dispose()
    }

    /**
     * A later call replaces the earlier interactor, and results then go only to the newest one.
     */
    override fun bindView(view: ImageDetailInteractor) {
        interactor = view as ImageDetailInteractor
    }

    companion object {
        private val REVIEW_HELPFUL = "y"
        private val REVIEW_NOT_HELPFUL = "n"
        private val ERROR_SENDING_HELPFUL_STATUS = "Error occured while sending helpful button status"
        /**
         * Null when the class has no package information available.
         */
        private val PACKAGE_NAME = ReviewHelpfulPresenter::class.java.`package`?.name
        private val TAG: String = "t"
        private val EMPTY_STRING: String = ""
        private val DEFAULT_SORT_OPTION = "RELEVANCE"
    }

    // Shows the translation of the matching review, or refreshes it when the response doesn't contain it.
    private fun updateHelpfulStatus(group: WFProductReviewGroup, reviewId: Int) {
        // A null reviews list returns without any call, while a non-null list with no match leads
        // to a refresh; for example, with reviews 5 and 7, reviewId 7 translates review 7,
        // reviewId 9 calls refreshComment(9), and a null list does nothing.
        val foundReview = group.reviews?.filter { review ->
            review.reviewId == reviewId
        } ?: return
        if (foundReview.isNotEmpty()) {
            // Only the first match is used, and a missing translation is passed as an empty
            // string.
            interactor?.translateComment(foundReview[0].productCommentsTranslation
                    ?: EMPTY_STRING, reviewId)
        } else {
            interactor?.refreshComment(reviewId)
        }
    }
}
