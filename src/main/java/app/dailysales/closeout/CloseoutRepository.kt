/*
 * Supplies the closeout screen's data by binding the shared browse repository base to closeout
 * types and handing it network, caching, preference and connection dependencies. The five
 * CloseoutLoggingContextualInfoData values given for load, monitored load, sort, filter and
 * invalid query label this repository's work. That type is also what CloseoutPresenter filters the
 * error stream on, which links the two. Beyond this wiring it only decides when a response counts
 * as empty and accepts the interactor through bindView.
 */
package app.dailysales.closeout

import app.browse.presenter.BrowseRepository as BrowsePresenter3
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
        scribeTracker = scribeTracker,
        initialQuery = initialQuery,
        initialResponse = initialResponse,
        trackingInfo = trackingInfo,
        tracker = tracker,
        networkScheduler = networkScheduler,
        mainThreadScheduler = mainThreadScheduler,
        globalPreferenceStore = globalPreferenceStore,
        dalneRoDataCache = dalneRoDataCache,
        browseRetrofitRequest = browseRetrofitRequest,
        sfListService = sfListService,
        errorHandler = errorHandler,
        connectionBehaviorSubject = connectionBehaviorSubject,
        browseSimpleGraphQLRepositoryQuery = browseSimpleGraphQLRepositoryQuery,
        makeRequestAndLoadData =
        CloseoutLoggingContextualInfoData.MakeCloseoutGQLRequestAndLoadData,
        makeRequestWithConnectionMonitoring =
        CloseoutLoggingContextualInfoData.MakeCloseoutGQLRequestWithConnectionMonitoring,
        makeSortRequest =
        CloseoutLoggingContextualInfoData.MakeCloseoutSortRequest,
        makeFilterRequest =
        CloseoutLoggingContextualInfoData.MakeCloseoutFilterRequest,
        invalidQuery =
        CloseoutLoggingContextualInfoData.InvalidCloseoutQuery,
        browseGraphQLRequests = browseGraphQLRequests,
        featureTogglesHelper = featureTogglesHelper
), SalesListRepository {

    private val TAG: String = "CloseoutRepository"

    private val PACKAGE_NAME: String = "com.eldaza.sales.closeout"

    // Walks data, closeout, browse and products in turn; a null at any step, or a product list
    // with no entries, gives true. For example, a response whose browse has products = [] is
    // empty, while one with a single product is not, and one with no closeout section at all is
    // empty.
    override fun isEmptyResponse(browseGraphQLResponse: BrowseGraphQLResponse): Boolean {
        return browseGraphQLResponse.data
                ?.closeout
                ?.browse
                ?.products
                .isNullOrEmpty()
    }

    override val browseTitle: String
        get() = PACKAGE_NAME

    override val categoryId: String
        get() = TAG

    // Called from SalesListInteractorImpl's init with that interactor, so the repository is linked
    // back to it from the moment the interactor is built.
    override fun bindView(interactor: SalesInteractor) {
        setBrowseInteractor(interactor)
    }
}
