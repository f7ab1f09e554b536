package outofstock.recommendations

import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.logging.context.ContextualInfo
import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockOutcome
import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockParams
import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockResponse
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

/**
 * Fetches the out of stock recommendations for the given sku.
 *
 * @property networkThreadScheduler scheduler to do the data fetch on
 * @property mainThreadScheduler scheduler to use when responding to the given response listener
 * @property connectionMonitoringSubject subject to use to check for network availability
 * @property visuallySimilarOutOfStockRepository operator to do the data fetch with
 * @property errorHandler error handler to use if there are any errors in the data fetch
 * @constructor Constructor.
 */
class OutOfStockRecommendationsFetcherImpl(
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val connectionMonitoringSubject: BehaviorSubject<Boolean>,
    private val visuallySimilarOutOfStockRepository: DataSource<VisuallySimilarOutOfStockParams, WFResponse<GraphQLResponse>>,
    private val errorHandler: ErrorHandler
) : OutOfStockRecommendationsFetcher {

    /**
     * Holds the subscription of every fetch call made on this instance.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * Each call builds its own error handler and subscription, and its result goes only to that
     * call's listener.
     */
    override fun fetch(params: VisuallySimilarOutOfStockParams, listener: (VisuallySimilarOutOfStockResponse) -> Unit) {

        val repositoryErrorHandler = RepositoryErrorHandler(
                TAG,
                PACKAGE_NAME,
                ERROR_MESSAGE,
                errorHandler)

        // Bundles the connectivity subject, the listener, the error handler and both schedulers,
        // so the fetch runs on the network scheduler and the listener is called on the main one.
        val connectionMonitorParams =
            ConnectionMonitorParams(connectionMonitoringSubject, { response: VisuallySimilarOutOfStockResponse -> listener.invoke(response) }, repositoryErrorHandler, networkThreadScheduler, mainThreadScheduler)

        // Unwraps the recommendation search from the GraphQL response and pairs it with its recommended products
        val outOfStockObservable: Observable<VisuallySimilarOutOfStockResponse> =
            repositoryWithErrorHandling(params, visuallySimilarOutOfStockRepository, repositoryErrorHandler, ContextualInfo(VisuallySimilarOutOfStockOutcome.Empty))
                .flatMap { graphQLResponseResponse ->
                    graphQLResponseResponse.response?.data?.oosProductRecommendationSearch
                        ?.let { Observable.just(it) } ?: Observable.empty()
                }
                .map { response ->
                    VisuallySimilarOutOfStockResponse(
                        response,
                        response.oosProductRecommendation.recommendedProducts
                    )
                }
        // Both the repository and this subscription pass the Empty outcome as context for error
        // handling.
        val disposable =
            subscribeWithErrorHandling(connectionMonitorParams, outOfStockObservable, ContextualInfo(VisuallySimilarOutOfStockOutcome.Empty))

        // Adds the subscription to the shared container so it can be cleared together with the
        // others.
        disposable.addTo(compositeDisposable)
    }

    companion object {
        /**
         * Taken from the class's simple name, so renaming the class changes the error tag.
         */
        private val TAG = OutOfStockRecommendationsFetcherImpl::class.java.simpleName
        private const val PACKAGE_NAME = "com.eldaza.pdp.sections.common.visuallysimilaroutofstock"
        private const val ERROR_MESSAGE = "Error fetching shop the collection data"
    }

}
