/*
 * Loads the initial browse page and hands results or failures to a bound presenter, choosing
 * between a GraphQL query and a PHP-style BrowseRequest. Feature toggles read at construction
 * decide three things: whether top subcategories are prefetched, whether that prefetch goes
 * through GraphQL, and whether product pricing is requested. bindView must run before
 * onLoadingFinished or onBrowseRequestChanged, because every presenter call uses a safe call and
 * is silently dropped while no presenter is bound. Only prefetch subscriptions are tracked in
 * compositeDisposable, which onRetry clears; main requests are handed to
 * subscribeWithErrorHandling instead.
 */
package app.browse.loading

import app.browse.loading.params.BrowseLoadingInitialGraphQLQueryParams
import app.browse.loading.params.BrowseLoadingInitialRequestParams
import app.browse.model.BrowseRequest
import app.browse.model.SelvenorRequest
import browse.query.BrowseQueryParams
import browse.query.BrowseRequestParams
import browse.query.ParcelableQueryParams
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.ErrorQuery
import app.browse.selvenor.SelvenorCategoryRequest
import app.catalog.models.BrowseSimpleResponse
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.network.cache.browse.BrowseCache
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.telemetry.breadcrumb.Breadcrumb
import app.lib.telemetry.extensions.breadCrumb
import app.tracking.TransactionToken
import scribe.page.TrackablePage
import com.eldaza.browseloading.logfilter.BrowseLoadingLoggingContextualInfoData
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse
import io.reactivex.rxkotlin.addTo
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter

/**
 * Browse Loading Repository Impl
 *
 * the logic for loading from the API
 */
open class BrowseLoadingHost constructor(
    private val initialBrowseRequest: BrowseRequest?,
    private val initialGraphQLQuery: BaseQuery?,
    private val trackingInfo: TransactionToken,
    private val networkScheduler: io.reactivex.Scheduler,
    private val mainThreadScheduler: io.reactivex.Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    private val errorHandler: ErrorHandler,
    private val connectionBehaviorSubject: io.reactivex.subjects.BehaviorSubject<Boolean>,
    private val browseCache: BrowseCache,
    private val browseSimpleRepositoryGraphQLRequest: DataSource<BrowseLoadingInitialGraphQLQueryParams, WFResponse<BrowseGraphQLResponse>>,
    private val browseSimpleRepositoryRequest: DataSource<BrowseLoadingInitialRequestParams, WFResponse<BrowseSimpleResponse>>,
    private val browseLoadingInitialRequestParams: BrowseLoadingInitialRequestParams,
    private val browseLoadingInitialGraphQLQueryParams: BrowseLoadingInitialGraphQLQueryParams,
    private val scribeTracker: TrackablePage
) : BrowseLoadingInteractor2 {

    /**
     * Set only through bindView; until then, responses and failures reach no one.
     */
    internal var interactor: BrowseLoadingPresenter2? = null
        private set
    /**
     * Holds the fire-and-forget prefetch subscriptions from cacheTopTwoCategories; clearing it
     * disposes them and leaves the container reusable.
     */
    private var compositeDisposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * Toggle flags start false and keep that value unless the matching toggle callback in init
     * sets them.
     */
    private var enablePredictiveCachingFT = false
    private var graphQLFT = false
    private var enableBrowsePricingRefactor = false

    /**
     * Each toggle check reports its state through a callback that writes the matching flag.
     */
    init {
        FeatureToggleKey.ENABLE_BROWSE_PREDICTIVE_CACHE.check(featureTogglesHelper) { isActive -> enablePredictiveCachingFT = isActive }
        FeatureToggleKey.ENABLE_ANDROID_BROWSE_GRAPHQL_REFACTOR.check(featureTogglesHelper) { isActive -> graphQLFT = isActive }
        FeatureToggleKey.ENABLE_ANDROID_SELVENOR_PRICING_REFACTOR.check(featureTogglesHelper) { isActive -> enableBrowsePricingRefactor = isActive }
    }

    /**
     * Prefetches only for WFCategory responses with predictive caching on, and only for leading
     * subcategories whose link contains "sb0". For each one it computes a cache key, promotes that
     * prediction in browseCache, fires a load whose result is discarded, and leaves a breadcrumb.
     */
    internal fun cacheTopTwoCategories(browseResponse: BrowseResponse) {
        (browseResponse as? WFCategory)?.let { category ->
            if (enablePredictiveCachingFT) {
                // Caps the prefetch at PREDICTIVE_CACHE_SIZE: with 5 subcategories subList(0,
                // min(5, 2)) takes the first two; with 1 it takes one; with none it does nothing.
                category.subcategories.subList(0, Math.min(category.subcategories.size, PREDICTIVE_CACHE_SIZE)).forEach { subCategory ->
                    subCategory.categoryLink?.let { link ->
                        if (link.contains("sb0")) {
                            val cacheKey: String
                            // The if expression yields the breadcrumb context, which records
                            // whether the GraphQL or PHP prefetch path ran.
                            val contextualInfo = if (graphQLFT) {
                                // The GraphQL path builds the query from the subcategory id and
                                // forwards the pricing toggle, so the prefetched query matches one
                                // built with the same flag.
                                val selvenorCategoryRequest = SelvenorCategoryRequest(subCategory.categoryId, productPricingEnabled = enableBrowsePricingRefactor)
                                val browseQueryParams = BrowseQueryParams(selvenorCategoryRequest, "")
                                cacheKey = browseQueryParams.getWrapperKey()
                                browseCache.promoteCategoryPrediction(subCategory.categoryId.toString(), cacheKey)
                                // getOrThrow turns a failed result into an Rx error. The empty
                                // error handler swallows it, so a failed prefetch never reaches
                                // the presenter or crashes the stream.
                                browseSimpleRepositoryGraphQLRequest.load(BrowseLoadingInitialGraphQLQueryParams(selvenorCategoryRequest, trackingInfo.transactionId))
                                        .map { apiResult -> apiResult.getOrThrow() }
                                        .map { it.response }
                                        .subscribeOn(networkScheduler)
                                        .observeOn(mainThreadScheduler)
                                        // The response is ignored; the repository caches it by itself
                                        .subscribe({ }, { })
                                        .addTo(compositeDisposable)
                                ContextualInfo("cache_top_two_if_selvenor_page_graphql")
                            } else {
                                // The PHP path derives its cache key from the request path and
                                // params, mirroring the GraphQL branch.
                                val selvenorRequest = SelvenorRequest(subCategory.categoryId)
                                val requestParams = BrowseRequestParams(selvenorRequest.path, selvenorRequest.params, "")
                                cacheKey = requestParams.computeCacheKey()
                                browseCache.promoteCategoryPrediction(subCategory.categoryId.toString(), cacheKey)
                                browseSimpleRepositoryRequest.load(BrowseLoadingInitialRequestParams(selvenorRequest.path, selvenorRequest.params, trackingInfo.transactionId))
                                        .map { apiResult -> apiResult.getOrThrow() }
                                        .map { it.response }
                                        .subscribeOn(networkScheduler)
                                        .observeOn(mainThreadScheduler)
                                        // The response is ignored; the repository caches it by itself
                                        .subscribe({ }, { })
                                        .addTo(compositeDisposable)
                                ContextualInfo("cache_top_two_if_selvenor_page_php")
                            }
                            // One breadcrumb is logged per prefetched subcategory, not one per
                            // call.
                            val message = "Caching the top two categories if they are SB page:  " + subCategory.categoryId
                            LogFrameworkStarter.breadCrumb(Breadcrumb(
                                    contextualInfo,
                                    message
                            ))
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs an invalid request and reports it to the interactor as a failure.
     */
    open fun reportIllegalState(browseRequest: BrowseRequest? = null, baseQuery: BaseQuery? = null) {
        // Prefers the BrowseRequest's identifier and type and falls back to the query's text and
        // type; with neither given, both print as null in the message.
        val requestParams = browseRequest?.identifier ?: baseQuery?.getQueryText()
        val requestType = browseRequest?.type?.name ?: baseQuery?.getQueryType()?.name

        val message = "Illegal State Exception: query must be valid in BrowseLoadingRepository, instead got type: $requestType params: $requestParams"

        LogFrameworkStarter.breadCrumb(Breadcrumb(
                ContextualInfo(BrowseLoadingLoggingContextualInfoData.InvalidRequest),
                message
        ))
        // The failure reaches the presenter as a Throwable whose cause is the
        // IllegalStateException, so handlers must unwrap it to see the message.
        interactor?.onBrowseLoadFailed(Throwable(IllegalStateException(message)))
    }

    /**
     * Sends a browse request through the PHP repository with connection monitoring.
     */
    open fun sendRequest(
        browseRequest: BrowseRequest,
        onResponse: (WFResponse<*>) -> Unit = {
            if (it.response !is BrowseResponse) {
                // A WFResponse whose payload is not a BrowseResponse is assumed to carry
                // BrowseSimpleResponse. The cast is unchecked, so another payload type fails only
                // where the presenter reads it.
                @Suppress("UNCHECKED_CAST")
                interactor?.onWfBrowseResponse(browseRequest, it as WFResponse<BrowseSimpleResponse>)
            } else {
                interactor?.onBrowseResponse(browseRequest, it.response as BrowseResponse)
                // Prefetching starts after the presenter has the response, and only for
                // BrowseResponse payloads.
                cacheTopTwoCategories(it.response as BrowseResponse)
            }
        },
        errorInfuserData: ErrorInfuserData? = null,
        requestParams: BrowseLoadingInitialRequestParams? = null
    ) {
        if (!browseRequest.hasValidIdentifier()) {
            reportIllegalState(browseRequest)
        }

        // Tags errors from this path with the PHP message, so they can be told apart from GraphQL
        // failures.
        val repositoryErrorHandler =
            RepositoryErrorHandler(
                    TAG,
                    PACKAGE_NAME,
                    MSG_PHP,
                    errorHandler
            )

        // Explicit params win. Otherwise the constructor's initial params are used, which is the
        // case for the initial PHP load from onLoadingFinished.
        val request = repositoryWithErrorHandling(
                requestParams ?: browseLoadingInitialRequestParams,
                browseSimpleRepositoryRequest,
                repositoryErrorHandler,
                ContextualInfo(BrowseLoadingLoggingContextualInfoData.MakeInitialRequest))
        // The connection subject and both schedulers go to subscribeWithErrorHandling, which
        // delivers results to onResponse; this subscription is not added to compositeDisposable.
        subscribeWithErrorHandling(
                ConnectionMonitorParams(connectionBehaviorSubject, onResponse, repositoryErrorHandler, networkScheduler, mainThreadScheduler),
                request,
                ContextualInfo(BrowseLoadingLoggingContextualInfoData.MakeRequestWithConnectionMonitoring))
    }

    /**
     * Cancels only pending prefetches; in-flight main requests are not touched here.
     */
    override fun onRetry() {
        compositeDisposable.clear()
    }

    override fun onBrowseRequestChanged(browseRequest: BrowseRequest) {
        // Uses scribeTracker's transaction id, whereas prefetch loads use trackingInfo's.
        val params = BrowseLoadingInitialRequestParams(browseRequest.path, browseRequest.params, scribeTracker.transactionId)
        sendRequest(
                browseRequest,
                errorInfuserData = ErrorInfuserData(
                        initialGraphQLQuery,
                        params.cacheKey,
                        params.currentRequestPath,
                        params.queryMap
                ),
                requestParams = params
        )
    }

    /**
     * With no initial BrowseRequest, or one that is ParcelableQueryParams, the GraphQL query
     * drives the load; any other BrowseRequest goes through the PHP sendRequest path.
     */
    override fun onLoadingFinished() {
        if (initialBrowseRequest is ParcelableQueryParams || initialBrowseRequest == null) {

            val query = initialGraphQLQuery
            // A null query or an ErrorQuery means nothing can be loaded, so the presenter gets
            // NO_INITIAL_REQUEST_ERROR.
            if (query !is ErrorQuery && query != null) {

                val errorInfuserData = ErrorInfuserData(
                        graphQLQuery = browseLoadingInitialGraphQLQueryParams.browseQueryWrapper.toSearchRequest(),
                        queryIdentifier = browseLoadingInitialGraphQLQueryParams.queryId
                )

                val callback = BrowseResponseCallback(this, query)

                // An invalid query is reported and the method returns before any network work.
                if (!query.isValid()) {
                    reportIllegalState(baseQuery = query)
                    return
                }

                val repositoryErrorHandler =
                        RepositoryErrorHandler(
                                TAG,
                                PACKAGE_NAME,
                                MSG_GQL,
                                errorHandler
                        )

                // apply mutates the shared constructor params object, so the pricing flag stays
                // set on it for any later use.
                val request = repositoryWithErrorHandling(
                browseLoadingInitialGraphQLQueryParams.apply { browseQueryWrapper.enableProductPricing = enableBrowsePricingRefactor },
                browseSimpleRepositoryGraphQLRequest,
                repositoryErrorHandler,
                ContextualInfo(BrowseLoadingLoggingContextualInfoData.MakeInitialRequest))
                subscribeWithErrorHandling(
                        ConnectionMonitorParams(connectionBehaviorSubject, callback, repositoryErrorHandler, networkScheduler, mainThreadScheduler),
                        request,
                        ContextualInfo(BrowseLoadingLoggingContextualInfoData.MakeRequestWithConnectionMonitoring))
            } else {
                interactor?.onBrowseLoadFailed(Throwable(NO_INITIAL_REQUEST_ERROR))
            }
        } else {
            val errorInfuserData = ErrorInfuserData(
                    graphQLQuery = initialGraphQLQuery?.toSearchRequest(),
                    queryIdentifier = browseLoadingInitialRequestParams.cacheKey,
                    queryPath = browseLoadingInitialRequestParams.currentRequestPath,
                    queryMap = browseLoadingInitialRequestParams.queryMap
            )

            // initialBrowseRequest is non-null here because the null case took the first branch.
            // The default onResponse is used, so BrowseResponse results also trigger prefetching.
            sendRequest(initialBrowseRequest, errorInfuserData = errorInfuserData)
        }
    }

    override fun bindView(interactor: BrowseLoadingPresenter2) {
        this.interactor = interactor
    }

    companion object {
        /**
         * Number of leading subcategories considered for predictive prefetch.
         */
        private const val PREDICTIVE_CACHE_SIZE = 2

        /**
         * TAG and PACKAGE_NAME identify this repository to each RepositoryErrorHandler; MSG_PHP
         * and MSG_GQL mark which load path failed.
         */
        private const val TAG = "BrowseLoadingRepository"
        private const val PACKAGE_NAME = "com.eldaza.browseloading"
        private const val MSG_PHP = "Error getting browse initial PHP response"
        private const val MSG_GQL = "Error getting browse initial GraphQL response"
        private const val NO_INITIAL_REQUEST_ERROR = "No initial request was provided"
    }
}
