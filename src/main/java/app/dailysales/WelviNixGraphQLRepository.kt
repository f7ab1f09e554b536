/*
 * Loads the bundled pricing meter for a daily sales event on top of a shared browse presenter base
 * and answers that base's page-specific hooks. The class passes nearly every dependency and its
 * logging contexts up to the base class and keeps only the bundle data source for its own request.
 * The request is made only when the initial response's event carries a bundled promotion: it
 * fetches with error handling, subscribes through connection monitoring, and hands any returned
 * promotion to the bound browse interactor. bindView must run first, or the update has no
 * interactor to reach.
 */
package app.dailysales

import app.browse.presenter.BrowseRepository as BrowsePresenter3
import browse.query.BrowseQueryParams
import app.browse.selvenor.BaseQuery
import app.lists.rename.RepositoryRxKt.fetchWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.dailysales.query.EventBrowseQuery
import welvinix.repository.BundleQueryParams
import app.databinding10.DalneRoStore
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.GraphQlRequest
import app.lists.service.SFListsService
import app.logging.context.ContextualInfo
import app.permission.primer.AppPreferences
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import scribe.page.TrackablePage
import app.tracking.TransactionToken
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData
import com.eldaza.welvinix.logfilter.WelviNixLoggingContextualInfoData
import com.eldaza.models.responses.WFWelviNixInfo
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Tags from WelviNixLoggingContextualInfoData label the base class's request, filter, sort and
 * invalid-query paths, so its log entries name this page.
 */
class WelviNixGraphQLRepository(
    tracker: WelviNixTracking,
    trackingInfo: TransactionToken,
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val initialResponse: BrowseGraphQLResponse,
    private val initialQuery: BaseQuery,
    sfListService: SFListsService,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val scribeTracker: TrackablePage,
    private val errorHandler: ErrorHandler,
    browseSimpleGraphQLRepositoryQuery: DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>,
    globalPreferenceStore: AppPreferences,
    dalneRoDataCache: DalneRoStore,
    browseRetrofitRequest: BrowseRetrofitRequest,
    private val bundleSimpleGraphQLRepositoryQuery: DataSource<BundleQueryParams, WFResponse<GraphQLResponse>>,
    browseGraphQLRequests: BrowseGraphQLRequests,
    featureTogglesHelper: FeatureTogglesHelper,
) : BrowsePresenter3<WelviNixDisplay, WelviNixDelegate, WelviNixView, WelviNixActions, WelviNixTracking>(
    scribeTracker,
    initialQuery,
    initialResponse,
    trackingInfo,
    tracker,
    networkScheduler,
    mainThreadScheduler,
    // the eighth base parameter keeps its default value
    globalPreferenceStore = globalPreferenceStore,
    dalneRoDataCache = dalneRoDataCache,
    browseRetrofitRequest = browseRetrofitRequest,
    sfListService = sfListService,
    errorHandler = errorHandler,
    connectionBehaviorSubject = connectionBehaviorSubject,
    browseSimpleGraphQLRepositoryQuery = browseSimpleGraphQLRepositoryQuery,
    makeRequestAndLoadData = WelviNixLoggingContextualInfoData.MakeWelviNixGQLRequestAndLoadData,
    makeRequestWithConnectionMonitoring = WelviNixLoggingContextualInfoData.MakeWelviNixGQLRequestWithConnectionMonitoring,
    makeFilterRequest = WelviNixLoggingContextualInfoData.MakeWelviNixFilterRequest,
    makeSortRequest = WelviNixLoggingContextualInfoData.MakeWelviNixSortRequest,
    invalidQuery = WelviNixLoggingContextualInfoData.InvalidDailySalesQuery,
    browseGraphQLRequests = browseGraphQLRequests,
    featureTogglesHelper = featureTogglesHelper,
), WelviNixPresenterContract {

    // Serves as the error-handler tag and as categoryId.
    private val TAG = "WelviNixGraphQLRepository"

    // Serves as the error-handler package name and as browseTitle.
    private val PACKAGE_NAME = "com.eldaza.welvinix"

    companion object {
        /**
         * The message that the RepositoryErrorHandler built in loadDailySales reports on a failed
         * bundle fetch.
         */
        private const val msg = "Error unable to fetch bundled meter data"
    }

    // Fetches the bundled pricing meter only when the event carries a bundled promotion.
    override fun loadDailySales(
        eventRequest: EventBrowseQuery,
        isBundledMeterOnlyRequest: Boolean
    ): Disposable {
        // The gate reads initialResponse, not eventRequest, so the decision is fixed when the
        // presenter is built. If the promotion is null, the let block is skipped and the method
        // falls through to getCompositeDisposable().
        val bundleErrorHandler = initialResponse.data?.event?.bundledPricingPromotion?.let {
            val errorContext =
                RepositoryErrorHandler(TAG, PACKAGE_NAME, msg, errorHandler)
            // The params pair the event request with the page tracker's transaction id.
            val bundleParams = BundleQueryParams(eventRequest, scribeTracker.transactionId)

            // Both this fetch and the subscription below get the same errorContext and
            // ErrorInfuserData, so failures at either stage are reported against this event
            // request.
            val requestObservable = fetchWithErrorHandling(bundleParams,
                bundleSimpleGraphQLRepositoryQuery,
                errorContext,
                ContextualInfo(BrowseLoggingContextualInfoData.MakeRequestAndLoadData),
                mainThreadScheduler,
                null,
                ErrorInfuserData(eventRequest)
            )

            // The success lambda runs the update. connectionBehaviorSubject and the two schedulers
            // are passed along for the helper to use.
            val subscription =
                subscribeWithErrorHandling(
                    ConnectionMonitorParams(
                        connectionBehaviorSubject,
                        {
                            // The safe cast yields null when the event is missing or is not a
                            // WFWelviNixInfo. In that case no update happens.
                            val errorResponse = it.response.data?.event as? WFWelviNixInfo

                            // The call is skipped when the response has no promotion or no
                            // interactor is bound yet. isBundledMeterOnlyRequest is passed through
                            // unchanged.
                            errorResponse?.bundledPricingPromotion?.let { promotion ->
                                getBrowseInteractor()?.updateBundledPromotion(
                                    promotion,
                                    isBundledMeterOnlyRequest
                                )
                            }
                        },
                        errorContext,
                        networkScheduler,
                        mainThreadScheduler
                    ),
                    requestObservable,
                    ContextualInfo(BrowseLoggingContextualInfoData.MakeRequestWithConnectionMonitoring),
                    ErrorInfuserData(eventRequest)
                )
            // The subscription is the value of the let block, and the caller gets it to dispose
            // of.
            subscription
        }
        return bundleErrorHandler ?: getCompositeDisposable()
    }

    // Returns true when data, event, browse or products is null, or when the product list is
    // empty.
    override fun isEmptyResponse(browseGraphQLResponse: BrowseGraphQLResponse): Boolean =
        browseGraphQLResponse.data?.event?.browse?.products.isNullOrEmpty()

    override val browseTitle: String get() = PACKAGE_NAME

    // Sets the interactor that the promotion update in loadDailySales looks up through
    // getBrowseInteractor.
    override fun bindView(interactor: WelviNixView) {
        setBrowseInteractor(interactor)
    }

    // Returns the constructor's initialQuery unchanged, typed as GraphQlRequest.
    override fun getEventsAdapter(): GraphQlRequest = initialQuery

    override val categoryId: String get() = TAG
}
