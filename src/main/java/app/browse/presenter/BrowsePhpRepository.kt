package app.browse.presenter

import app.browse.filter.repository.RefineFilterManager
import app.browse.model.BrowseRequest
import app.browse.parser.DalneRoMapper
import app.catalog.models.BrowseSimpleResponse
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.data.loader.DataSource
import app.databinding10.DalneRoStore
import app.databinding26.model.BaseDataModel
import app.errorhandler.ErrorHandler
import app.lists.service.SFListsService
import app.logging.context.ContextualInfo
import app.permission.primer.AppPreferences
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.telemetry.breadcrumb.Breadcrumb
import app.lib.telemetry.extensions.breadCrumb
import browse.query.BrowseRequestParams
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData
import com.eldaza.browse.browse.models.BrowseErrorResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import listservice.model.FavoriteSku
import logging.frontend.LogFrameworkStarter
import scribe.page.TrackablePage

/**
 * Base repository of the browse pages served by the PHP browse endpoints (category, selvenor,
 * keyword, brand, daltevel, registry checklist). It keeps the initial request and response, the
 * request the page now shows, and the interactor that receives the responses; each subclass names
 * its page through categoryId and browseTitle and may narrow handleBrowseResponse.
 */
open class BrowsePhpRepository internal constructor(
    private val browseRetrofitRequest: BrowseRetrofitRequest,
    val initialRequest: BrowseRequest,
    var initialResponse: BrowsePHPResponse,
    protected val scribeTracker: TrackablePage,
    val tracker: BrowseTrackingCallbacks,
    protected val networkScheduler: Scheduler,
    protected val mainThreadScheduler: Scheduler,
    var browseSimpleRepositoryRequest: DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>? = null,
    private val globalPreferenceStore: AppPreferences,
    private val dalneRoDataCache: DalneRoStore,
    private val sfListService: SFListsService,
    private val errorHandler: ErrorHandler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val requestAndLoadDataContextualInfo: BrowseLoggingContextualInfoData,
    private val connectionMonitoringContextualInfo: BrowseLoggingContextualInfoData,
    private val filterRequestContextualInfo: BrowseLoggingContextualInfoData,
    private val sortRequestContextualInfo: BrowseLoggingContextualInfoData,
    private val invalidRequestContextualInfo: BrowseLoggingContextualInfoData
) {
    var browseInteractor: BrowseView<*, *, *>? = null

    var currentRequest: BrowseRequest = initialRequest.clone()

    protected val compositeDisposable = CompositeDisposable()

    private val onInitialResponse: (BrowseResponse) -> Unit = BrowsePhpResponseHandler(this)
    private val onNextResponse: (BrowseResponse) -> Unit = BrowseSectionResponseHandler(this)
    private val onFilterResponse: (BrowseResponse) -> Unit = BrowseFilterResponseHandler(this)
    private val onSortResponse: (BrowseResponse) -> Unit = BrowseResponseHandler(this)
    private val onErrorResponse: () -> Unit = BrowseRetryAction2(this)

    open val categoryId: String
        get() = currentRequest.identifier

    open val browseTitle: String
        get() = javaClass.simpleName

    val currentBrickCount: Int
        get() = currentRequest.curPage

    val pageCount: Int
        get() = currentRequest.itemsPerPage

    /**
     * Sends request (through the simple repository when one is set, else straight to the browse
     * endpoint) each time the connection subject emits; responses go to onResponse, failures to
     * the error handler under errorMessage. An invalid request is logged and the initial response
     * is shown again instead.
     */
    fun requestData(request: BrowseRequest, onResponse: (WFResponse<*>) -> Unit, errorMessage: String): Disposable {
        if (!request.hasValidIdentifier()) {
            LogFrameworkStarter.breadCrumb(Breadcrumb(ContextualInfo(invalidRequestContextualInfo),
                    "Illegal State Exception: request must be valid in $TAG, instead got type: ${request.type} id: ${request.identifier}"))
            browseInteractor?.showSortedResults(initialResponse)
            return Disposables.disposed()
        }
        val repositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, errorMessage, errorHandler)
        val params = BrowseRequestParams(request.path, request.params, scribeTracker.transactionId)
        val dataSource = browseSimpleRepositoryRequest
        val response: Observable<WFResponse<BrowseSimpleResponse>> = if (dataSource != null) {
            repositoryWithErrorHandling(params, dataSource, repositoryErrorHandler, ContextualInfo(requestAndLoadDataContextualInfo))
        } else {
            browseRetrofitRequest.makeRequest(params.currentRequestPath, params.queryMap, params.transactionId).toObservable()
        }
        return subscribeWithErrorHandling(
                ConnectionMonitorParams(connectionBehaviorSubject, onResponse, repositoryErrorHandler, networkScheduler, mainThreadScheduler),
                response,
                ContextualInfo(connectionMonitoringContextualInfo))
    }

    private fun executeBrowseRequest(requestName: String, onResponse: (BrowseResponse) -> Unit, onError: (() -> Unit)? = null): Disposable =
            requestData(currentRequest, { response ->
                val browseResponse = response.response as? BrowsePHPResponse
                if (browseResponse == null) {
                    onError?.invoke()
                } else {
                    handleBrowseResponse(browseResponse) { onResponse(browseResponse) }
                }
            }, "Error getting browse $requestName request response").addTo(compositeDisposable)

    /**
     * Tracks a PHP response against the current request and then runs responseAction; any other
     * response is shown as it is.
     */
    open fun handleBrowseResponse(browseResponse: BrowseResponse, responseAction: () -> Unit) {
        if (browseResponse is BrowsePHPResponse) {
            tracker.handlePhpResponse(browseResponse, currentRequest)
            responseAction()
        } else {
            browseInteractor?.showSortedResults(browseResponse)
        }
    }

    /**
     * Requests the first page of the initial request.
     */
    fun requestInitialData() {
        currentRequest = initialRequest.clone()
        executeBrowseRequest("initial", onInitialResponse)
    }

    /**
     * Replays the initial response when it holds results, else requests it again.
     */
    fun refreshPage() {
        val response = initialResponse
        if (response is BrowseErrorResponse || response.products.isEmpty()) {
            requestInitialData()
        } else {
            handleBrowseResponse(response) { browseInteractor?.showFilteredResults(response) }
        }
    }

    /**
     * Filters from the first page; a failed response replays the initial one.
     */
    fun loadBrowseData(refineFilterManager: RefineFilterManager): Disposable {
        currentRequest.filter = refineFilterManager.getAppliedFiltersSummary()
        currentRequest.curPage = 1
        LogFrameworkStarter.breadCrumb(Breadcrumb(ContextualInfo(filterRequestContextualInfo),
                "Making filter request with value: ${currentRequest.filter}"))
        return executeBrowseRequest("filter", onFilterResponse, onErrorResponse)
    }

    /**
     * Sorts by sort (with the filters applied) from the first page; a failed response replays the
     * initial one.
     */
    fun updateItemAt(sort: Int, refineFilterManager: RefineFilterManager) {
        currentRequest.sort = sort
        currentRequest.filter = refineFilterManager.getAppliedFiltersSummary()
        currentRequest.curPage = 1
        LogFrameworkStarter.breadCrumb(Breadcrumb(ContextualInfo(sortRequestContextualInfo),
                "Making sort request with sort value: $sort"))
        executeBrowseRequest("sort", onSortResponse, onErrorResponse)
    }

    /**
     * Requests the page after the current one.
     */
    fun resetPaging() {
        currentRequest.curPage++
        executeBrowseRequest("next", onNextResponse)
    }

    /**
     * Looks up which of the skus are favorites and hands them with bricks to the interactor.
     */
    fun showBrickList(favoriteSkus: List<FavoriteSku>, bricks: List<BaseDataModel>) {
        sfListService.getFavoriteProducts(favoriteSkus.toMutableList(), scribeTracker.transactionId, PAGE_TYPE)
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ favorites -> browseInteractor?.showFilters(favorites, bricks) }, FavoritesInfoTaggedErrorConsumer(this))
                .addTo(compositeDisposable)
    }

    /**
     * Shows the cached shipping promo while the banner is unchanged; otherwise fetches it.
     */
    fun hideLoadingIndicator() {
        if (!globalPreferenceStore.isShippingBannerChanged()) {
            val promo = dalneRoDataCache.promo
            if (promo != null) {
                if (promo.showInAdditionalPlaces) {
                    browseInteractor?.showDalneRo(promo)
                }
                return
            }
            val promoEvent = dalneRoDataCache.promoEvent
            if (promoEvent != null) {
                if (promoEvent.showInAdditionalPlaces) {
                    browseInteractor?.showDalneRoImage(promoEvent)
                }
                return
            }
        }
        browseRetrofitRequest.getShipPromoData(scribeTracker.transactionId)
                .map { response -> listOfNotNull(DalneRoMapper.toPromoDataModel(dalneRoDataCache, response.response)) }
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ promos ->
                    when (val promo = promos.firstOrNull()) {
                        is DalneRoDataModel -> browseInteractor?.showDalneRo(promo)
                        is DalneRoImageDataModel -> browseInteractor?.showDalneRoImage(promo)
                    }
                }, EyebrowDataErrorTrackingConsumer(this))
                .addTo(compositeDisposable)
    }

    /**
     * Drops every request still running.
     */
    fun showErrorState() {
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "BrowsePhpRepository"
        private const val PACKAGE_NAME = "com.eldaza.browse.browse"
        private const val PAGE_TYPE = "Browse"
    }
}
