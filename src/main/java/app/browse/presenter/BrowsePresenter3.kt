/*
 * Drives a browse page by sending GraphQL browse queries built from a mutable current query and
 * passing each response to the interactor. Filter, sort, next-page and refresh calls first change
 * the current query and then go through executeBrowseRequest. That method checks the query, stamps
 * the pricing flag from a feature toggle, and subscribes on the network scheduler, observing on
 * the main thread. handleBrowseResponse either shows fallback results and resets the query to a
 * copy of the initial one, or records refine counts and runs the caller's callback. Promo,
 * favorites and samples availability requests share one disposable container, while the toggle
 * subscription has its own.
 */
package app.browse.presenter

import app.browse.filter.repository.RefineFilterManager
import browse.model.enums.BrowseRequestType
import browse.model.enums.ProductLoadingStatus
import browse.model.enums.SamplesAvailabilityQuery as SupplementalQueryType
import app.browse.parser.DalneRoMapper
import browse.query.BrowseQueryParams
import app.catalog.query.SamplesAvailabilityQuery
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.KeywordQuery
import com.eldaza.browse.browse.models.BrowseErrorGQLResponse
import app.graphql.base.failOnErrors
import app.lists.rename.RepositoryRxKt.fetchWithErrorHandling as fetchWithErrorAction
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.databinding26.model.BaseDataModel
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errors.infuse.data.ErrorInfuserData
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.lists.service.SFListsService
import app.logging.context.ContextualInfo
import app.lists.rename.Logger
import listservice.model.FavoriteSku
import logging.frontend.LogFrameworkStarter
import app.permission.primer.AppPreferences
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.databinding10.DalneRoStore
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.telemetry.breadcrumb.Breadcrumb
import app.lib.telemetry.extensions.breadCrumb
import app.tracking.TransactionToken
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.WFRefineAttributeOptions
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import scribe.page.TrackablePage

/**
 * Generic over the view, items view, interactor, page callbacks and tracking callbacks, so
 * subclasses supply the concrete types. Only isEmptyResponse must be implemented; getProductIds,
 * getResponseTitle and handleBrowseResponse may be overridden.
 */
abstract class BrowseRepository<
        V : BrowseView2,
        P : BrowseItemsView<V, RO>,
        I : BrowseView<V, P, RO>,
        RO : BrowsePageCallbacks,
        T : BrowseTrackingCallbacks
        >(
    private val scribeTracker: TrackablePage,
    private val initialQuery: BaseQuery,
    private var initialResponse: BrowseGraphQLResponse,
    private val trackingInfo: TransactionToken,
    private val tracker: T,
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    currentQuery: BaseQuery? = initialQuery,
    private val globalPreferenceStore: AppPreferences,
    private val dalneRoDataCache: DalneRoStore,
    private val browseRetrofitRequest: BrowseRetrofitRequest,
    private val sfListService: SFListsService,
    private val errorHandler: ErrorHandler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val browseSimpleGraphQLRepositoryQuery: DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>,
    private val makeRequestAndLoadData: BrowseLoggingContextualInfoData,
    private val makeRequestWithConnectionMonitoring: BrowseLoggingContextualInfoData,
    private val makeFilterRequest: BrowseLoggingContextualInfoData,
    private val makeSortRequest: BrowseLoggingContextualInfoData,
    private val invalidQuery: BrowseLoggingContextualInfoData,
    private val browseGraphQLRequests: BrowseGraphQLRequests,
    private val featureTogglesHelper: FeatureTogglesHelper? = null
) : BrowsePresenter2<V, P, I, RO, T> {
    // The constructor parameter of the same name feeds this property, and a null argument falls
    // back to initialQuery, so the property is never null.
    private var currentQuery: BaseQuery = currentQuery ?: initialQuery
    private var browseInteractor: I? = null
    // Starts false and stays false until the toggle emits, so requests built before then carry
    // pricing disabled.
    private var enableBrowsePricingRefactor: Boolean = false
    private val compositeDisposable = CompositeDisposable()
    // Held apart from compositeDisposable so that clearing that container in showErrorState leaves
    // the toggle listener alive.
    private val toggleDisposable = CompositeDisposable()
    // Each handler is built with this repository. They are the callbacks that refreshPage,
    // resetPaging, loadBrowseData and updateItemAt pass to executeBrowseRequest, in that order.
    private val onInitialResponse: (BrowseGraphQLResponse) -> Unit = BrowseRefreshResponseHandler(this)
    private val onNextResponse: (BrowseGraphQLResponse) -> Unit = BrowseResponseUpdateHandler(this)
    private val onFilterResponse: (BrowseGraphQLResponse) -> Unit = BrowseInitialResponseHandler(this)
    private val onSortResponse: (BrowseGraphQLResponse) -> Unit = BrowseResponseSetHandler(this)
    // Passed as the error action only for SORT and FILTER requests in executeBrowseRequest.
    private val onErrorResponse: () -> Unit = BrowseRetryAction(this)

    init {
        // With no helper, no subscription is made and the flag keeps its false default.
        featureTogglesHelper?.run {
            val message = "Could not fetch ${FeatureToggleKey.ENABLE_ANDROID_SELVENOR_PRICING_REFACTOR} feature toggle"
            getToggleValueAsObservable(FeatureToggleKey.ENABLE_ANDROID_SELVENOR_PRICING_REFACTOR)
                .subscribe({
                    enableBrowsePricingRefactor = it
                }, { throwable ->
                    enableBrowsePricingRefactor = false
                    val error = ErrorCategorizer.exceptionMapper(categoryId, browseTitle, message, throwable)
                    Logger.warning(categoryId, message, error)
                })
                .addTo(toggleDisposable)
        }
    }

    // Walks the interactor's current items and sends one samples availability query for each item
    // equal to SAMPLES_AVAILABILITY_GQL. Nothing is sent if the interactor is null or no item
    // matches, and duplicate matching items each send their own request.
    fun fetchSamplesAvailability(initialResponse: BrowseGraphQLResponse) {
        browseInteractor?.currentItems?.forEach { state ->
            when (state) {
                SupplementalQueryType.SAMPLES_AVAILABILITY_GQL -> {
                    // The base getProductIds returns null, so unless a subclass overrides it, this
                    // item is skipped without a request.
                    val productIds = getProductIds(initialResponse) ?: return@forEach
                    val query = SamplesAvailabilityQuery(productIds)
                    val responseHandler = SamplesAvailabilityHandler(this)
                    // The query is wrapped in a GraphQLRequest with a fixed identifier string and
                    // the tracker's transaction id. Failures reach ErrorMessageConsumer together
                    // with SAMPLES_AVAILABILITY_QUERY_ERROR.
                    browseGraphQLRequests.browseGraphQL(GraphQLRequest(query), "d0a1386ecad10237ff991b57646477f6", scribeTracker.transactionId)
                        .failOnErrors()
                        .subscribeOn(networkScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                            ResponseConsumer(responseHandler),
                            ErrorMessageConsumer(this, SAMPLES_AVAILABILITY_QUERY_ERROR)
                        )
                        .addTo(compositeDisposable)
                }
            }
        }
    }

    // Subclass hook; returning null makes fetchSamplesAvailability skip the request.
    open fun getProductIds(browseGraphQLResponse: BrowseGraphQLResponse): List<String>? = null

    // Only the two promo model types lead to a view call; any other model, including null, is
    // ignored.
    private fun handleDalneRoDataModel(promo: BaseDataModel?) {
        when (promo) {
            is DalneRoDataModel -> browseInteractor?.showDalneRo(promo)
            is DalneRoImageDataModel -> browseInteractor?.showDalneRoImage(promo)
        }
    }

    // When the shipping banner preference is unchanged and a cached promo exists, the cache is
    // used and no network call is made. The text promo is checked before the image promo.
    override fun hideLoadingIndicator() {
        if (!globalPreferenceStore.isShippingBannerChanged()) {
            val dalneRoDataModel = dalneRoDataCache.promo
            if (dalneRoDataModel != null) {
                // A cached promo not flagged for additional places still returns early, so nothing
                // is shown and nothing is fetched.
                if (dalneRoDataModel.showInAdditionalPlaces) {
                    browseInteractor?.showDalneRo(dalneRoDataModel)
                }
                return
            }

            val dalneRoImageDataModel = dalneRoDataCache.promoEvent
            if (dalneRoImageDataModel != null) {
                if (dalneRoImageDataModel.showInAdditionalPlaces) {
                    browseInteractor?.showDalneRoImage(dalneRoImageDataModel)
                }
                return
            }
        }

        // Reached when the banner preference changed or neither cached model exists. listOfNotNull
        // turns a null mapping into an empty list, so firstOrNull hands null to
        // handleDalneRoDataModel and nothing is shown.
        browseRetrofitRequest.getShipPromoData(scribeTracker.transactionId)
            .map { response -> listOfNotNull(DalneRoMapper.toPromoDataModel(dalneRoDataCache, response.response)) }
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { handleDalneRoDataModel(it.firstOrNull()) },
                EyebrowDataErrorConsumer(this)
            )
            .addTo(compositeDisposable)
    }

    override fun showBrickList(products: List<FavoriteSku>, newDataModels: List<BaseDataModel>) {
        // Sends a mutable copy of the SKUs with the transaction id and the "Browse" page type. On
        // success, the result and the given data models go to the interactor's showFilters.
        sfListService.getFavoriteProducts(products.toMutableList(), trackingInfo.transactionId, PAGE_TYPE)
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { result -> browseInteractor?.showFilters(result, newDataModels) },
                FavoritesErrorConsumer(this)
            )
            .addTo(compositeDisposable)
    }

    fun getTracker(): T = tracker

    fun setBrowseInteractor(interactor: I?) {
        browseInteractor = interactor
    }

    fun setCurrentQuery(query: BaseQuery) {
        currentQuery = query
    }

    fun getMainThreadScheduler(): Scheduler {
        return mainThreadScheduler
    }

    fun setInitialResponse(response: BrowseGraphQLResponse) {
        initialResponse = response
    }

    // For an invalid query, logs a breadcrumb with the query type and text, shows the stored
    // initial response, and returns an already disposed Disposable without sending anything.
    fun executeBrowseRequest(requestType: BrowseRequestType, onResponse: (BrowseGraphQLResponse) -> Unit): Disposable {
        if (!currentQuery.isValid()) {
            with(currentQuery) {
                val query = getQueryText()
                val type = getQueryType().name
                val message = "Illegal State Exception: query must be valid in $categoryId, instead got type: $type params: $query"
                LogFrameworkStarter.breadCrumb(Breadcrumb(ContextualInfo(invalidQuery), message))
                browseInteractor?.showSortedResults(initialResponse)
            }
            return Disposables.disposed()
        }

        // The response body is cast to BrowseGraphQLResponse and then run through
        // handleBrowseResponse. ResponseActionRunner wraps onResponse with that response as the
        // success callback.
        val responseAction: (WFResponse<*>) -> Unit = { browseResponse ->
            val graphQLResponse = browseResponse.response as BrowseGraphQLResponse
            handleBrowseResponse(graphQLResponse, ResponseActionRunner(onResponse, graphQLResponse, this))
        }

        // Example: a SORT or FILTER request gets onErrorResponse and takes the
        // fetchWithErrorAction path with the main thread scheduler and logger params. INITIAL and
        // NEXT get null and use fetchWithErrorHandling.
        val errorAction = when (requestType) {
            BrowseRequestType.SORT, BrowseRequestType.FILTER -> onErrorResponse
            else -> null
        }

        // For a FILTER request this gives "Error getting browse filter graphql request response".
        val errorMessage = "Error getting browse ${requestType.name.lowercase(Locale.getDefault())} graphQL request response"
        val loggerParams = ErrorInfuserData(currentQuery.toSearchRequest(), currentQuery.computeHashKey())
        // This local shadows the errorHandler property and wraps it with the category, title and
        // message.
        val errorHandler = RepositoryErrorHandler(categoryId, browseTitle, errorMessage, errorHandler)
        val request = if (errorAction == null) {
            // Both branches set enableProductPricing on currentQuery itself via apply, so the
            // flag's value at request time is written into the shared query object.
            fetchWithErrorHandling(
                BrowseQueryParams(
                    currentQuery.apply { enableProductPricing = enableBrowsePricingRefactor },
                    scribeTracker.transactionId
                ),
                browseSimpleGraphQLRepositoryQuery,
                errorHandler,
                ContextualInfo(makeRequestAndLoadData)
            )
        } else {
            fetchWithErrorAction(
                BrowseQueryParams(
                    currentQuery.apply { enableProductPricing = enableBrowsePricingRefactor },
                    scribeTracker.transactionId
                ),
                browseSimpleGraphQLRepositoryQuery,
                errorHandler,
                ContextualInfo(makeRequestAndLoadData),
                mainThreadScheduler,
                errorAction,
                loggerParams
            )
        }
        // The subscription goes through connection monitoring using connectionBehaviorSubject, and
        // responseAction handles each successful response.
        return subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                responseAction,
                errorHandler,
                networkScheduler,
                mainThreadScheduler
            ),
            request,
            ContextualInfo(makeRequestWithConnectionMonitoring)
        )
    }

    // Reports the current page number held by the query.
    override val currentBrickCount: Int
        get() = currentQuery.getCurrentPage()

    fun getNetworkScheduler(): Scheduler {
        return networkScheduler
    }

    // Non-GraphQL responses go straight to showSortedResults. For GraphQL responses the loading
    // status check runs first, then the emptiness check, and only the last branch runs onResponse.
    open fun handleBrowseResponse(browseResponse: BrowseResponse, onResponse: () -> Unit) {
        if (browseResponse is BrowseGraphQLResponse) {
            when {
                // Matches when the response's loading status equals any enum value's status
                // string; a missing status is compared as an empty string. The branch applies only
                // on page 1, so later pages fall through to the other checks.
                ProductLoadingStatus.values().any {
                    it.productLoadingStatus == browseResponse.data?.category?.selvenor?.productLoadingStatus.orEmpty()
                } && currentQuery.getCurrentPage() == FIRST_PAGE -> {
                    // Shows the stored initial response, not the new one, using the new response's
                    // title. The query is then reset to a copy of the initial query, so later
                    // requests start from it.
                    browseInteractor?.showResultsForQuery(
                        initialResponse,
                        getResponseTitle(browseResponse)
                    )
                    setCurrentQuery(initialQuery.copy())
                }
                isEmptyResponse(browseResponse) -> {
                    browseInteractor?.showResultsForCategory(
                        initialResponse,
                        getResponseTitle(browseResponse)
                    )
                    setCurrentQuery(initialQuery.copy())
                }
                else -> {
                    // Counts checked options across all refine attributes; for example, attributes
                    // with 1 and 2 checked options give 3. If any link in the chain is null, the
                    // count is null and the tracker is not updated.
                    val refineCount = browseResponse.data
                        ?.event
                        ?.browse
                        ?.refineForUI
                        ?.attributes
                        ?.flatMap { attribute -> attribute.options.filter(WFRefineAttributeOptions::checked) }
                        ?.size
                    refineCount?.let(tracker::setAppliedAttributesCount)
                    // Tracking runs with the current query before the caller's callback.
                    tracker.handleGraphQLResponse(browseResponse, currentQuery)
                    onResponse()
                }
            }
        } else {
            browseInteractor?.showSortedResults(browseResponse)
        }
    }

    fun getBrowseInteractor(): I? {
        return browseInteractor
    }

    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    fun getScribeTracker(): TrackablePage {
        return scribeTracker
    }

    // An error or empty initial response triggers a fresh INITIAL request from a copy of the
    // initial query. Otherwise the stored response is replayed through handleBrowseResponse
    // without a network call. If it passes, it is shown and samples availability is fetched.
    override fun refreshPage() {
        val current = initialResponse
        if (current is BrowseErrorGQLResponse || isEmptyResponse(current)) {
            setCurrentQuery(initialQuery.copy())
            executeBrowseRequest(BrowseRequestType.INITIAL) { onInitialResponse(it) }
        } else {
            handleBrowseResponse(initialResponse) {
                browseInteractor?.showFilteredResults(initialResponse)
                fetchSamplesAvailability(initialResponse)
            }
        }
    }

    override fun loadBrowseData(filterModel: RefineFilterManager): Disposable {
        // Filters are applied to currentQuery before the request is built, so the FILTER request
        // carries them.
        currentQuery.applyFilterModel(filterModel)
        LogFrameworkStarter.breadCrumb(
            Breadcrumb(
                ContextualInfo(makeFilterRequest),
                "Making filter request with value: ${filterModel.getAppliedFiltersSummary()}"
            )
        )
        return executeBrowseRequest(BrowseRequestType.FILTER) { onFilterResponse(it) }
    }

    override fun updateItemAt(position: Int, filterModel: RefineFilterManager) {
        // Applies both the sort position and the filter model to currentQuery, then sends a SORT
        // request whose result goes to onSortResponse.
        currentQuery.applySortAndFilter(position, filterModel)
        LogFrameworkStarter.breadCrumb(
            Breadcrumb(
                ContextualInfo(makeSortRequest),
                "Making sort request with sort value: $position"
            )
        )
        executeBrowseRequest(BrowseRequestType.SORT) { onSortResponse(it) }
    }

    abstract fun isEmptyResponse(browseResponse: BrowseGraphQLResponse): Boolean

    // The title source depends on which data section is present, checked as keyword, then
    // category, then event. A keyword response uses the initial query's keyword only when it is a
    // KeywordQuery, and any missing part yields an empty string.
    open fun getResponseTitle(browseResponse: BrowseResponse): String {
        return with(browseResponse as BrowseGraphQLResponse) {
            data?.let { responseData ->
                when {
                    responseData.keyword != null -> (initialQuery as? KeywordQuery)?.keyword.orEmpty()
                    responseData.category != null -> responseData.category.selvenor?.roadsign.orEmpty()
                    responseData.event != null -> responseData.event.browse?.roadsign.orEmpty()
                    else -> ""
                }
            }.orEmpty()
        }
    }

    // clear() disposes every tracked subscription; the toggle listener is held separately and keeps
    // updating the pricing flag. The container stays usable for later subscriptions.
    override fun showErrorState() {
        compositeDisposable.clear()
    }

    fun getConnectionBehaviorSubject(): BehaviorSubject<Boolean> {
        return connectionBehaviorSubject
    }

    // Returns the items-per-page value of the current query.
    override val pageCount: Int
        get() = currentQuery.getItemsPerPage()

    override fun resetPaging() {
        // The page is advanced before the NEXT request, so the request is built with the
        // incremented page number.
        currentQuery.nextPage()
        executeBrowseRequest(BrowseRequestType.NEXT) { onNextResponse(it) }
    }

    fun getErrorHandler(): ErrorHandler {
        return errorHandler
    }

    fun getInitialQuery(): BaseQuery {
        return initialQuery
    }

    fun getInitialResponse(): BrowseGraphQLResponse {
        return initialResponse
    }

    companion object {
        /**
         * Compared with the current page in handleBrowseResponse to limit the loading-status
         * fallback to the first page.
         */
        private const val FIRST_PAGE = 1

        private const val SAMPLES_AVAILABILITY_QUERY_ERROR = "Error Fetching Samples Availability Info"

        private const val PAGE_TYPE = "Browse"
    }
}
