/*
 * Routes the outcome of a browse page load to the right screen. The repository is bound to this
 * object at construction. It calls back with a PHP-style response, a WF-wrapped response, a
 * GraphQL response or a failure. Each one is matched on its runtime type, and searches also on the
 * GraphQL result typename, then handed to the router; when nothing matches, the presenter shows no
 * results. The presenter must be set before the router, because setRouter at once shows the
 * loading view, tells the repository loading finished and subscribes to errors. onViewDestroyed
 * clears the subscriptions and drops the router, so later responses reach no router.
 */
package app.browse.loading

import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.model.SelvenorRequest
import app.browse.selvenor.BrandQuery
import app.browse.selvenor.EventQuery
import app.browse.selvenor.KeywordQuery
import app.browse.selvenor.DaltevelQuery
import app.browse.selvenor.SearchQuery
import app.browse.selvenor.SelvenorCategoryRequest
import app.catalog.models.BrowseSimpleResponse
import app.dialog.data.DialogData as ErrorTextData
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.GraphQlRequest
import app.resources6.StoreConfig
import logging.frontend.LogFrameworkStarter as Logger
import app.lists.rename.logWarning as warning
import com.eldaza.browseloading.logfilter.BrowseLoadingLoggingContextualInfoData
import app.telemetry.breadcrumb.Breadcrumb
import app.lib.telemetry.extensions.breadCrumb as addBreadcrumb
import com.eldaza.models.responses.Keyword
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFCategoryData
import com.eldaza.models.responses.WFKeyword
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.WFSelvenorViewSchema
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import app.logging.context.ContextualInfo

/**
 * wasInitialResponseReceived is the one constructor value that changes: each response or failure
 * callback sets it, and onViewDestroyed reads it to decide whether to ask the repository to retry.
 */
open class BrowseLoadingInteractor(
    private val tracker: BrowseLoadingTracker,
    private val repository: BrowseLoadingInteractor2,
    private val errorHandler: ErrorHandler,
    private val mainThreadScheduler: Scheduler,
    private var wasInitialResponseReceived: Boolean,
    private val browseViewContext: BrowseViewContext,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val storeFeatureProvider: StoreConfig,
) : BrowseLoadingPresenter2 {

    companion object {

        private const val GIFT_CARD_HOME: String = "GiftCardHome"
        private const val PACKAGE_NAME: String = "com.eldaza.browseloading"
        private const val TAG = "BrowseLoadingInteractor"
        /**
         * Sent as the speed index when no presenter is set, or when the presenter has no view to
         * measure.
         */
        private const val DEFAULT_SPEED_INDEX = 0L
        private const val DEFUALT_FALLBACK_ID = 0L
        /**
         * A keyword redirect whose id equals this string is not opened; the search is sent again
         * through the keyword request path instead.
         */
        private const val KEYWORD_GQL_MANUAL_RULE_PHP_RETRY = "7"
    }

    /**
     * Null until setRouter and again after onViewDestroyed; onBrowseResponse and
     * onGraphQLBrowseResponse stop early while it is null.
     */
    private var router: BrowseLoadingEvents? = null
    private var presenter: BrowseLoadingView? = null
    /**
     * Holds the error-stream and feature-toggle subscriptions; onViewDestroyed uses clear() rather
     * than dispose(), so a later setRouter can still add to it.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Binding here means repository callbacks can arrive before setPresenter or setRouter,
        // which is why every presenter and router call is null-safe.
        repository.bindView(this)
    }

    override fun setPresenter(viperPresenter: BrowseLoadingView) {
        presenter = viperPresenter
    }

    override fun setRouter(viperRouter: BrowseLoadingEvents) {
        router = viperRouter
        // Uses the presenter, so setPresenter has to come first or the loading view is never
        // shown.
        presenter?.showContent()
        repository.onLoadingFinished()

        // Each setRouter call adds another error subscription; only clearing in onViewDestroyed
        // removes them.
        compositeDisposable.add(
            errorHandler
                .errorTextStream
                .filter { data ->
                    // Only errors raised while loading a browse page are shown here
                    when (data.contextualData?.info) {
                        is BrowseLoadingLoggingContextualInfoData -> true
                        else -> false
                    }
                }
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { data: ErrorTextData -> presenter?.showErrorState(data) },
                    { throwable ->
                        val msg = "Could not fetch error dialog data"
                        // A failing error stream is only logged; after onError the subscription
                        // receives nothing more.
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                        Logger.warning(TAG, msg, error)
                    }
                )
        )
    }

    fun fetchSearchResults(q: SearchQuery?, response: Keyword?) {
        // Fallback order: the query keyword, then the original search term in the response, then
        // an empty string. For example, with q null and originalSearch "boots", the keyword is
        // "boots".
        val keyword = q?.keyword ?: response?.searchTermInformation?.originalSearch ?: ""
        val keywordRequest = KeywordRequest(keyword, "").apply {
            // Search index and empty-search state are copied only from a query; with q null they
            // keep the request defaults.
            if (q != null) {
                isEmptySearchState = q.isEmptySearchState
                searchIndex = q.searchIndex
            }
        }
        // The repository loads again and reports back through one of the response callbacks below.
        repository.onBrowseRequestChanged(keywordRequest)
    }

    override fun onBrowseResponse(
        browseRequest: BrowseRequest,
        browseResponse: BrowseResponse,
    ) {
        // With no router there is nowhere to navigate, so the response is dropped and the
        // initial-response flag stays unchanged.
        if (router == null) return
        wasInitialResponseReceived = true
        presenter?.onInitialRequestFinished()
        // The presenter returns 0 when no view is attached, and a null presenter also gives
        // DEFAULT_SPEED_INDEX.
        val speedIndexLog = presenter?.browseLoadingSpeedIndexMeasurement ?: DEFAULT_SPEED_INDEX
        router?.setBrowseSpeedIndex(speedIndexLog)

        // One breadcrumb context is shared by every branch, so all type breadcrumbs of this parse
        // are grouped.
        val parsingBrowseResponseTypesBreadcrumb = ContextualInfo("parse_browse_response_php")
        when (browseResponse) {
            is WFCategory -> {
                Logger.addBreadcrumb(
                    Breadcrumb(parsingBrowseResponseTypesBreadcrumb, "Parsing browse response from keyword, browse response is a WFCategory"),
                )
                router?.onNavigateToCategoryPage(browseRequest, browseResponse, browseViewContext)
            }
            is WFSelvenor -> {
                router?.onPhpBrowseResponseWithRegistry(
                    createSelvenorQuery(browseResponse, browseRequest),
                    browseResponse,
                )
            }
            is WFSelvenorViewSchema -> {
                Logger.addBreadcrumb(
                    Breadcrumb(
                        parsingBrowseResponseTypesBreadcrumb,
                        "Parsing browse response from keyword, browse response is WFSelvenor or WFSelvenorViewSchema",
                    ),
                )
                // The view-schema wrapper is unwrapped so both selvenor forms route the same
                // way.
                router?.onPhpBrowseResponseWithRegistry(
                    createSelvenorQuery(browseResponse.selvenorObject, browseRequest),
                    browseResponse.selvenorObject,
                )
            }
            is WFKeyword -> {
                Logger.addBreadcrumb(
                    Breadcrumb(parsingBrowseResponseTypesBreadcrumb, "Parsing browse response from keyword, browse response is WFKeyword"),
                )
                router?.onPhpBrowseResponse(browseRequest, browseResponse)
            }
            is WFDaltevel -> {
                Logger.addBreadcrumb(
                    Breadcrumb(parsingBrowseResponseTypesBreadcrumb, "Parsing browse response from keyword, browse response is WFDaltevel"),
                )
                // Routing happens inside the subscriber, once for each value the toggle observable
                // emits; the disposable is kept so onViewDestroyed can cancel a pending lookup.
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SRB_CATEGORY_NAVIGATION)
                    .subscribe(
                        { leftHandNavigationFT ->
                            browseResponse.apply {
                                val daltevelBreadcrumb = ContextualInfo("handle_daltevel_response")
                                Logger.addBreadcrumb(
                                    Breadcrumb(
                                        daltevelBreadcrumb,
                                        "Handling daltevel response with " +
                                            "isBrandPage: $isBrandPage " +
                                            "and isOldStyleBrandPage: $isOldStyleBrandPage",
                                    ),
                                )

                                // Brand pages win over category navigation. The category page is
                                // used only for a speciality retail brand store with the toggle on
                                // and a category page; everything else opens daltevel.
                                when {
                                    isBrandPage || isOldStyleBrandPage -> {
                                        router?.onPhpBrowseResultCached(browseRequest, this)
                                    }
                                    // For example, a brand-store configuration with the toggle
                                    // true and isCategoryPage true opens the category page; if any
                                    // of the three is false, the else branch runs.
                                    storeFeatureProvider.isSpecialityRetailBrandStore() && leftHandNavigationFT && isCategoryPage -> {
                                        router?.onNavigateToCategoryPage(browseRequest, this, browseViewContext)
                                    }
                                    else -> {
                                        router?.onPhpBrowseResponseWithValues(browseRequest, this)
                                    }
                                }
                            }
                        },
                        { throwable ->
                            val msg = "Could not fetch enable srb category navigation feature toggle"
                            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                            Logger.warning(TAG, msg, error)
                        },
                    )
                    .let(compositeDisposable::add)
            }
            else -> {
                // Any response type not listed above ends the loading state with the no-results
                // view.
                Logger.addBreadcrumb(
                    Breadcrumb(parsingBrowseResponseTypesBreadcrumb, "Parsing browse response from keyword, browse response is None"),
                )
                presenter?.hideLoading()
            }
        }
    }

    override fun onBrowseLoadFailed(throwable: Throwable) {
        // A failure counts as a received response, so onViewDestroyed will ask the repository to
        // retry.
        wasInitialResponseReceived = true
        presenter?.hideLoading()
    }

    override fun onWfBrowseResponse(
        browseRequest: BrowseRequest,
        response: WFResponse<BrowseSimpleResponse>,
    ) {
        // The payload is read as Any? so a null or unknown payload falls through to the else
        // branch.
        when (val responseObject: Any? = response.response) {
            is WFCategoryData -> {
                router?.onCategoryDataReceived(browseRequest, responseObject)
            }
            is WFProductDetailViewSchema -> {
                router?.onSkuBrowseRequest(
                    browseRequest,
                    responseObject.productObject.sku,
                    responseObject.productObject.eventId,
                )
            }
            else -> {
                // Default to empty state
                val pageType = response.summary.pageType
                // Substring match: a page type such as "GiftCardHomePage" restarts the request
                // through the router, while any other page type shows no results.
                if (pageType.contains(GIFT_CARD_HOME)) {
                    router?.onBrowseRequestStarted(browseRequest)
                } else {
                    presenter?.hideLoading()
                }
            }
        }
    }

    /**
     * An id of 0 is treated as absent. For example, id 0 with classId 5 gives
     * SelvenorRequest(classId = 5); id 12 gives SelvenorRequest(id = 12).
     */
    fun createSelvenorQuery(selvenor: WFSelvenor, browseRequest: BrowseRequest): SelvenorRequest =
        if (selvenor.categoryId != 0L) {
            SelvenorRequest(categoryId = selvenor.categoryId, request = browseRequest)
        } else {
            SelvenorRequest(classId = selvenor.classId, request = browseRequest)
        }

    override fun onLoadingFinished() {
        // Called by the presenter; the repository is told directly, not through the router.
        repository.onLoadingFinished()
    }

    override fun onGraphQLBrowseResponse(
        graphQLQuery: GraphQlRequest,
        graphQLResponse: BrowseGraphQLResponse,
    ) {
        // Unlike onBrowseResponse, the flag is set before the router check, so a GraphQL response
        // that arrives after the router is dropped still triggers a retry on destroy.
        wasInitialResponseReceived = true
        val parsingBrowseResponseTypesBreadcrumb = ContextualInfo("parse_browse_response_graphql")
        presenter?.onInitialRequestFinished()
        // Captured as a non-null local so the speed index and the first two branches do not need
        // null checks.
        val routerForThisState = router ?: return
        val speedIndexLog = presenter?.browseLoadingSpeedIndexMeasurement ?: DEFAULT_SPEED_INDEX
        routerForThisState.setBrowseSpeedIndex(speedIndexLog)

        // Query types other than these three get the speed index but are not routed, and the
        // loading state is left as it is.
        when (graphQLQuery) {
            is EventQuery -> {
                Logger.addBreadcrumb(
                    Breadcrumb(
                        parsingBrowseResponseTypesBreadcrumb,
                        "Parsing browse query. graphQLQuery is DailySaleEventQueryWrapper",
                    ),
                )
                routerForThisState.onDailySaleResponse(graphQLQuery, graphQLResponse)
            }
            is SelvenorCategoryRequest -> {
                Logger.addBreadcrumb(
                    Breadcrumb(
                        parsingBrowseResponseTypesBreadcrumb,
                        "Parsing browse query. graphQLQuery is SelvenorQueryWrapper",
                    ),
                )
                routerForThisState.onSelvenorResponse(graphQLQuery, graphQLResponse)
            }
            is SearchQuery -> {
                Logger.addBreadcrumb(
                    Breadcrumb(
                        parsingBrowseResponseTypesBreadcrumb,
                        "Parsing browse query. graphQLQuery is SearchQueryWrapper",
                    ),
                )
                val q = graphQLQuery
                val response = graphQLResponse.data?.keyword
                // The typename is compared with the names of Keyword.ResultType constants; a null
                // typename reaches the else branch.
                val resultType = response?.results?.typename

                when (resultType) {
                    Keyword.ResultType.KeywordRedirectType.name -> {
                        // equals on a nullable String returns false for null, so a missing
                        // redirect id takes the deep-link branch, and a missing URL there does
                        // nothing.
                        if (response?.redirect?.id.equals(KEYWORD_GQL_MANUAL_RULE_PHP_RETRY)) {
                            fetchSearchResults(q, response)
                        } else {
                            response?.redirect?.url?.let { deepLink ->
                                router?.onDeeplinkOpened(deepLink)
                            }
                        }
                    }
                    Keyword.ResultType.KeywordYouStumpedUsType.name -> {
                        router?.onKeywordResponse(KeywordQuery(q.keyword, q), graphQLResponse)
                    }
                    Keyword.ResultType.BrowseType.name -> {
                        // A missing category id becomes DEFUALT_FALLBACK_ID (0) rather than
                        // skipping navigation.
                        router?.onSelvenorResponse(
                            SelvenorCategoryRequest(response?.results?.category?.categoryId?.toLong() ?: DEFUALT_FALLBACK_ID, q),
                            graphQLResponse,
                        )
                    }
                    Keyword.ResultType.ProductType.name -> {
                        // Missing sku or eventId become "" and 0, and the SKU request is still
                        // sent.
                        val sku = response?.results?.sku ?: ""
                        val eventId = response?.results?.eventId ?: DEFUALT_FALLBACK_ID
                        // A fresh request built from the query's keyword, index and empty state;
                        // the response's search term is not used here.
                        val keywordRequest = KeywordRequest(q.keyword).apply {
                            searchIndex = q.searchIndex
                            isEmptySearchState = q.isEmptySearchState
                        }
                        router?.onSkuBrowseRequest(
                            keywordRequest,
                            sku,
                            eventId,
                        )
                    }
                    Keyword.ResultType.KeywordBrowseType.name -> {
                        router?.onKeywordResponse(
                            KeywordQuery(q.keyword, q),
                            graphQLResponse,
                        )
                    }
                    Keyword.ResultType.CategoryType.name -> {
                        // A null or empty subcategory list opens daltevel; with subcategories
                        // the search is re-requested through the keyword path.
                        if (graphQLResponse.data?.keyword?.results?.subcategories.isNullOrEmpty()) {
                            router?.onDaltevelResponse(
                                DaltevelQuery(response?.results?.categoryId?.toLong() ?: DEFUALT_FALLBACK_ID, q),
                                graphQLResponse,
                            )
                        } else {
                            fetchSearchResults(q, response)
                        }
                    }
                    Keyword.ResultType.DailySalesType.name -> {
                        // Daily-sales results are loaded again as a keyword request rather than
                        // routed directly.
                        fetchSearchResults(q, response)
                    }
                    Keyword.ResultType.ManufacturerTypeType.name -> {
                        router?.onBrandSearchResponse(BrandQuery(q.keyword, q), graphQLResponse)
                    }
                    else -> {
                        // Unrecognized or missing result types end loading with the no-results
                        // view.
                        presenter?.hideLoading()
                    }
                }
            }
        }
    }

    override fun onViewDestroyed() {
        // The view is told the initial request is over even if no response arrived.
        presenter?.onInitialRequestFinished()

        if (wasInitialResponseReceived) {
            // Only retried when a response or failure has already arrived; a destroy during the
            // first load skips this call.
            repository.onRetry()
        }

        // Cancels the error stream and any pending toggle lookup before the router is dropped.
        compositeDisposable.clear()
        router = null
    }
}
