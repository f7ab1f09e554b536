package app.dailysales.closeout

import app.browse.presenter.BrowsePresenter3
import browse.query.BrowseQueryParams
import app.browse.selvenor.BaseQuery
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.permission.primer.AppPreferences
import app.databinding10.DalneRoStore
import app.tracking.TransactionToken
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import com.eldaza.sales.closeout.logfilter.CloseoutLoggingContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Closeout browse repository. Each request path gets its own closeout logging contextual data
 * (query and load, connection monitoring, sort, filter, invalid query), so entries from these
 * paths can be told apart.
 */
class CloseoutRepository(tracker: SalesListTracker,
                         trackingInfo: TransactionToken,
                         networkScheduler: Scheduler,
                         mainThreadScheduler: Scheduler,
                         initialResponse: BrowseGraphQLResponse,
                         initialQuery: BaseQuery,
                         sfListService: SFListsService,
                         connectionBehaviorSubject: BehaviorSubject<Boolean>,
                         scribeTracker: TrackablePage,
                         errorHandler: ErrorHandler,
                         browseSimpleGraphQLRepositoryQuery:
                            DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>,
                         globalPreferenceStore: AppPreferences,
                         dalneRoDataCache: DalneRoStore,
                         browseRetrofitRequest: BrowseRetrofitRequest,
                         browseGraphQLRequests: BrowseGraphQLRequests,
                         featureTogglesHelper: FeatureTogglesHelper)
    : BrowsePresenter3<
        SalesListScreen,
        SalesListView,
        SalesInteractor,
        SalesListEventListener,
        SalesListTracker>(
        pageTracker = scribeTracker,
        queryBuilder = initialQuery,
        browseResponse = initialResponse,
        trackingInfo = trackingInfo,
        trackerWrapper = tracker,
        networkScheduler = networkScheduler,
        mainThreadScheduler = mainThreadScheduler,
        globalPreferenceStore = globalPreferenceStore,
        dalneRoDataCache = dalneRoDataCache,
        browseRetrofitRequest = browseRetrofitRequest,
        sfListService = sfListService,
        errorHandler = errorHandler,
        connectionBehaviorSubject = connectionBehaviorSubject,
        browseSimpleGraphQLRepositoryQuery = browseSimpleGraphQLRepositoryQuery,
        makeQueryAndLoadDataLoggingContextualInfoData =
        CloseoutLoggingContextualInfoData.MakeCloseoutGQLRequestAndLoadData,
        makeQueryWithConnectionMonitoringLoggingContextualInfoData =
        CloseoutLoggingContextualInfoData.MakeCloseoutGQLRequestWithConnectionMonitoring,
        makeSortRequestLoggingContextualInfoData =
        CloseoutLoggingContextualInfoData.MakeCloseoutSortRequest,
        makeFilterRequestLoggingContextualInfoData =
        CloseoutLoggingContextualInfoData.MakeCloseoutFilterRequest,
        invalidQueryLoggingContextualInfoData =
        CloseoutLoggingContextualInfoData.InvalidCloseoutQuery,
        browseGraphQLRequests = browseGraphQLRequests,
        featureTogglesHelper = featureTogglesHelper
), SalesListRepository {

    // Overrides the base tag used for this repository's logging.
    override val TAG: String = "CloseoutRepository"

    // Uses the same package string as CloseoutPresenter.
    override val PACKAGE_NAME: String = "com.eldaza.sales.closeout"

    // True when any link of the chain is null, or when the product list exists but is empty. For
    // example, a response with no closeout block counts as empty, and so does one with an empty
    // products list.
    override fun isEmptyResponse(browseGraphQLResponse: BrowseGraphQLResponse): Boolean {
        return browseGraphQLResponse.data
                ?.closeout
                ?.browse
                ?.products
                .isNullOrEmpty()
    }

    // Replaces any earlier interactor. SalesListInteractorImpl calls this from its init block.
    override fun attachInteractor(interactor: SalesInteractor) {
        browseInteractor = interactor
    }
}
