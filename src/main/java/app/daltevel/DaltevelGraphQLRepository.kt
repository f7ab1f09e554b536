/*
 * Adapts the shared browse presenter base to the Daltevel screen by passing through its
 * constructor dependencies and answering a few screen-specific questions. The base receives the
 * screen's logging contexts, while this class supplies the title, category id, empty-response test
 * and view binding. The interactor is attached through bindView, which DaltevelInteractorImpl
 * calls from its init block.
 */
package app.daltevel

import app.tracking.TransactionToken
import app.browse.presenter.BrowseRepository as BrowsePresenter3
import browse.query.BrowseQueryParams
import app.browse.selvenor.BaseQuery
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.data.loader.DataSource
import app.permission.primer.AppPreferences
import app.databinding10.DalneRoStore
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import com.eldaza.daltevel.logfilter.DaltevelLoggingContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Daltevel screen repository built on BrowsePresenter3. It passes the Daltevel logging
 * contexts for request, connection-monitored request, filter, sort and invalid-query cases, and
 * null for one base argument.
 */
class DaltevelGraphQLRepository(tracker: DaltevelTracker,
                                   trackingInfo: TransactionToken,
                                   networkScheduler: Scheduler,
                                   mainThreadScheduler: Scheduler,
                                   initialResponse: BrowseGraphQLResponse,
                                   initialQuery: BaseQuery,
                                   sfListService: SFListsService,
                                   connectionBehaviorSubject: BehaviorSubject<Boolean>,
                                   scribeTracker: TrackablePage,
                                   errorHandler: ErrorHandler,
                                   browseSimpleGraphQLRepositoryQuery: DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>,
                                   globalPreferenceStore: AppPreferences,
                                   dalneRoDataCache: DalneRoStore,
                                   browseRetrofitRequest: BrowseRetrofitRequest,
                                   browseGraphQLRequests: BrowseGraphQLRequests,
                                   featureTogglesHelper: FeatureTogglesHelper) : BrowsePresenter3<DaltevelScreen, DaltevelPresenter, DaltevelInteractor, DaltevelView, DaltevelTracker>(scribeTracker, initialQuery, initialResponse, trackingInfo, tracker, networkScheduler, mainThreadScheduler, null, globalPreferenceStore, dalneRoDataCache, browseRetrofitRequest, sfListService, errorHandler,
    connectionBehaviorSubject, browseSimpleGraphQLRepositoryQuery, DaltevelLoggingContextualInfoData.MakeDaltevelGQLRequestAndLoadData, DaltevelLoggingContextualInfoData.MakeDaltevelGQLRequestWithConnectionMonitoring, DaltevelLoggingContextualInfoData.MakeDaltevelFilterRequest,
    DaltevelLoggingContextualInfoData.MakeDaltevelSortRequest, DaltevelLoggingContextualInfoData.InvalidDaltevelQuery, browseGraphQLRequests, featureTogglesHelper), DaltevelRepositoryContract {
    // The title is the fixed PACKAGE_NAME string, not a value taken from the response or the
    // query.
    override val browseTitle: String
        get() = PACKAGE_NAME

    // Hands the interactor to the base class so that later load results can be routed back to it.
    override fun bindView(interactor: DaltevelInteractor) {
        setBrowseInteractor(interactor)
    }

    // Returns true only when a products list exists and is empty. A null data, category,
    // selvenor or products value yields false.
    override fun isEmptyResponse(browseGraphQLResponse: BrowseGraphQLResponse): Boolean =
            browseGraphQLResponse.data?.category?.selvenor?.products?.let {
                // For example, products = [] gives true and a list of one product gives false.
                it.isEmpty()
            } ?: false

    // Reports the fixed TAG string as the category id, so every instance gives the same value.
    override val categoryId: String
        get() = TAG

    // These two properties are set only after the BrowsePresenter3 constructor returns, so a read
    // of either getter during base construction would see null.
    private val TAG = "DaltevelGraphQLRepository"
    private val PACKAGE_NAME = "com.example.daltevel"
}
