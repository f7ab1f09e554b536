/*
 * Supplies the keyword-search parts of the shared browse repository. Schedulers, the first
 * response and query, the data sources and a logging context for each request kind all go to the
 * base class. This class only links the interactor and reads keyword results. bindView is called
 * from the interactor's init block. getProductIds and isEmptyResponse both look only at
 * data.keyword.results.products.
 */
package d.a.keyword

import app.browse.presenter.BrowseRepository
import browse.query.BrowseQueryParams
import app.browse.selvenor.BaseQuery
import app.tracking.TransactionToken
import app.data.loader.DataSource
import app.databinding10.DalneRoStore
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.permission.primer.AppPreferences
import scribe.page.TrackablePage
import com.eldaza.keyword.logfilter.KeywordLoggingContextualInfoData
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler

/**
 * After the first seven arguments, every base argument is passed by name, and each request-related
 * one gets its keyword counterpart from KeywordLoggingContextualInfoData.
 */
internal open class KeywordBrowseRepository(
    tracker: KeywordTracker,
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
    featureTogglesHelper: FeatureTogglesHelper
) : BrowseRepository<
    KeywordScreen,
    KeywordView,
    KeywordInteractor,
    KeywordBrowseListener,
    KeywordTracker>(
    scribeTracker,
    initialQuery,
    initialResponse,
    trackingInfo,
    tracker,
    networkScheduler,
    mainThreadScheduler,
    // the parameter after the main thread scheduler keeps its default value
    globalPreferenceStore = globalPreferenceStore,
    dalneRoDataCache = dalneRoDataCache,
    browseRetrofitRequest = browseRetrofitRequest,
    sfListService = sfListService,
    errorHandler = errorHandler,
    connectionBehaviorSubject = connectionBehaviorSubject,
    browseSimpleGraphQLRepositoryQuery = browseSimpleGraphQLRepositoryQuery,
    makeRequestAndLoadData = KeywordLoggingContextualInfoData.MakeKeywordGQLRequestAndLoadData,
    makeRequestWithConnectionMonitoring = KeywordLoggingContextualInfoData.MakeKeywordGQLRequestWithConnectionMonitoring,
    makeFilterRequest = KeywordLoggingContextualInfoData.MakeKeywordFilterRequest,
    makeSortRequest = KeywordLoggingContextualInfoData.MakeKeywordSortRequest,
    invalidQuery = KeywordLoggingContextualInfoData.InvalidKeywordQuery,
    browseGraphQLRequests = browseGraphQLRequests,
    featureTogglesHelper = featureTogglesHelper
),
    KeywordBrowseContract {

    private val TAG = "KeywordGraphQLRepository"
    private val PACKAGE_NAME = "com.eldaza.keyword"

    // Only forwards to setBrowseInteractor; this class keeps no other reference to the interactor.
    override fun bindView(interactor: KeywordInteractor) {
        setBrowseInteractor(interactor)
    }

    override val browseTitle: String
        get() = PACKAGE_NAME

    override val categoryId: String
        get() = TAG

    // Returns null when any step from data to products is missing; otherwise it returns one entry
    // per product, in the same order.
    override fun getProductIds(browseGraphQLResponse: BrowseGraphQLResponse): List<String>? {
        val productList = browseGraphQLResponse.data?.keyword?.results?.products
        // A product without a sku yields an empty string instead of being dropped, so the list
        // length always equals the number of products.
        return productList?.map { product ->
            product.sku ?: ""
        }
    }

    override fun isEmptyResponse(browseGraphQLResponse: BrowseGraphQLResponse): Boolean {
        val data = browseGraphQLResponse.data
        // Only a product list that is present and empty counts as empty. For example, products =
        // [] gives true, but a null data, keyword, results or products gives false.
        if (data?.keyword?.results?.products?.isEmpty() == true) {
            return true
        }
        return false
    }
}
