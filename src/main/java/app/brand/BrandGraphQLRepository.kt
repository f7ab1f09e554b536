/*
 * Brand-page repository that extends the generic browse repository with brand-specific logging
 * labels and keeps one brand data model per loaded page. When handleBrowseResponse gets a
 * manufacturer result, it clears that model and asks brandDataManager for the brand. It then
 * converts the brand with brandDataModelGenerator, reports it to the tracker and stores it before
 * running the caller's action. onGraphQLResponse passes the response and the stored model to the
 * interactor, or logs and falls back to showResponse when no model is set. bindView must supply
 * the interactor first, because every UI call goes through getBrowseInteractor()?, which skips the
 * call when it returns null.
 */
package app.brand

import com.eldaza.brandlandingpages.logfilter.BrandLoggingContextualInfoData
import com.eldaza.browse.browse.models.BrowseErrorGQLResponse
import com.eldaza.models.responses.Keyword
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import app.brand.view.BrandActionView
import app.brand.view.BrandDataView
import app.brand.view.BrandHeaderView
import app.brand.view.BriveTecView
import app.brand.view.BrandListView
import app.brand.view.BrandRecyclerView
import app.brivetec.model.BrandDataModel
import app.browse.presenter.BrowseRepository
import browse.query.BrowseQueryParams
import app.browse.selvenor.BaseQuery
import app.lists.rename.logVerbose
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.permission.primer.AppPreferences
import app.tracking.TransactionToken
import app.databinding10.DalneRoStore
import logging.frontend.LogFrameworkStarter
import scribe.page.TrackablePage
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

class BrandGraphQLRepository(
    tracker: BrandActionView,
    trackingInfo: TransactionToken,
    networkScheduler: Scheduler,
    mainThreadScheduler: Scheduler,
    initialResponse: BrowseGraphQLResponse,
    initialQuery: BaseQuery,
    sfListService: SFListsService,
    connectionBehaviorSubject: BehaviorSubject<Boolean>,
    scribeTracker: TrackablePage,
    errorHandler: ErrorHandler,
    browseSimpleGraphQLRepositoryQuery : DataSource<BrowseQueryParams,
        WFResponse<BrowseGraphQLResponse>>,
    globalPreferenceStore : AppPreferences,
    dalneRoDataCache : DalneRoStore,
    browseRetrofitRequest: BrowseRetrofitRequest,
    private val brandDataManager: BrandDataManager,
    private val brandDataModelGenerator: BrandDataModelGenerator,
    browseGraphQLRequests: BrowseGraphQLRequests,
    featureTogglesHelper: FeatureTogglesHelper

) : BrowseRepository<BrandRecyclerView, BrandListView, BriveTecView, BrandHeaderView,
        BrandActionView>( scribeTracker,
        initialQuery,
        initialResponse,
        trackingInfo,
        tracker,
        networkScheduler,
        mainThreadScheduler,
        globalPreferenceStore = globalPreferenceStore,
        dalneRoDataCache = dalneRoDataCache,
        browseRetrofitRequest = browseRetrofitRequest,
        sfListService = sfListService,
        errorHandler = errorHandler,
        connectionBehaviorSubject = connectionBehaviorSubject,
        browseSimpleGraphQLRepositoryQuery = browseSimpleGraphQLRepositoryQuery,
        makeRequestAndLoadData = BrandLoggingContextualInfoData.MakeBrandGQLRequestAndLoadData,
        makeRequestWithConnectionMonitoring =
            BrandLoggingContextualInfoData.MakeBrandGQLRequestWithConnectionMonitoring,
        makeFilterRequest =
            BrandLoggingContextualInfoData.MakeBrandFilterRequest,
        makeSortRequest =
            BrandLoggingContextualInfoData.MakeBrandSortRequest,
        invalidQuery =
            BrandLoggingContextualInfoData.InvalidBrandQuery,
        browseGraphQLRequests = browseGraphQLRequests,
        featureTogglesHelper = featureTogglesHelper), BrandDataView {

    // Set only after a brand fetch succeeds, and cleared at the start of onBrandIdLoaded and
    // handleBrowseResponse. A response handled before the fetch callback runs therefore takes the
    // fallback path.
    private var currentBrandDataModel: BrandDataModel? = null
    private val TAG = "BrandGraphQLRepository"
    private val PACKAGE_NAME = "com.eldaza.brandlandingpages"

    // Returns the tag text, not an id taken from any response.
    override val categoryId: String
        get() = TAG

    override fun onPhpResponse(response: BrowsePHPResponse){
        // Nothing to do for PHP responses.
    }

    override fun onGraphQLResponse(response: BrowseGraphQLResponse) {

        // The let forwards to the interactor only when a model exists, and the elvis below runs
        // the fallback only when it is null, so exactly one branch acts.
        this.currentBrandDataModel?.let {
            getBrowseInteractor()?.onBrowseLoaded(response, it)
        }

        this.currentBrandDataModel ?: getExceptionMessageForFallBackResponse(response)
    }

    /**
     * Logs an error for a response that arrived without a current brand data model,
     * then shows the response.
     *
     * @param response BrowseGraphQLResponse
     */
    private fun getExceptionMessageForFallBackResponse(response: BrowseGraphQLResponse) {
        // Each safe-call chain appends "null" when a level is missing, so a response without a
        // category gives "categoryId:null" in the message.
        val exceptionMessageBuilder = "finishInitialResponse called with null currentBrandDataModel?! Response => " +
            StringBuilder("BrandGraphQLRepository isBrandPage:")
                .append(isBrandPage(response))
                .append(" categoryId:")
                .append(response.data?.keyword?.results?.category?.categoryId)
                .append(" manufacturer_id:")
                .append(response.data?.keyword?.results?.id)
                .toString()
        // The wrapped Throwable carries the tag and package name. The page still renders
        // afterwards through showResponse.
        LogFrameworkStarter.logVerbose(TAG, exceptionMessageBuilder, NetworkErrorMapper
            .wrapError(TAG, PACKAGE_NAME, exceptionMessageBuilder, Throwable(exceptionMessageBuilder)))
        showResponse(response)
    }

    override fun onBrandIdLoaded(brandId: Long) {
        // Cleared before fetching, so a model from a previous brand is never paired with the new
        // response.
        this.currentBrandDataModel = null
        // The callback receives a nullable response, and the flag records whether a brand model
        // was built from it.
        brandDataManager.fetchCustomBrand(brandId) { brandGraphQLResponse ->
            var brandModelGenerated = false

            brandGraphQLResponse?.data?.let {
                // Only the first brand is used. The model goes to the tracker and the interactor
                // before it is stored.
                it.firstBrand?.let {
                    val brandDataModel = brandDataModelGenerator.toBrandModel(it)
                    getTracker().onBrandSelected(brandDataModel)
                    getBrowseInteractor()?.onGraphQLLoaded(brandDataModel, brandGraphQLResponse)
                    brandModelGenerated = true
                    setCurrentBrandDataModel(brandDataModel)
                }
            }

            // When there is no data or no first brand, the fetched response is passed to the
            // interactor as a BrowseResponse and shown as sorted results.
            if (!brandModelGenerated) {
                getBrowseInteractor()?.showSortedResults(brandGraphQLResponse as BrowseResponse)
            }
        }
    }

    // The filter is sent together with the manufacturer id of the initial response, and the
    // fetched result is added as a component. Nothing happens when the initial response is not a
    // GraphQL response or has no id.
    override fun showSnackbar(filter: String) {
        (getInitialResponse() as? BrowseGraphQLResponse)?.data?.keyword?.results?.id?.let {
            brandDataManager.fetchShopByAttribute(it.toLong(), filter) {
                getBrowseInteractor()?.addComponent(it)
            }
        }
    }

    // Returns true both for an empty product list and for any missing level of the chain; for
    // example, null data gives true.
    public override fun isEmptyResponse(browseGraphQLResponse: BrowseGraphQLResponse): Boolean {
        return browseGraphQLResponse.data?.keyword?.results?.manufacturerDaltevel?.products
            ?.isEmpty() ?: true
    }

    /**
     * Shows the initial response with the title of the given response
     * and resets the current query to a copy of the initial query.
     *
     * @param browseGraphQLResponse the browse response
     */
    fun showResponse(browseGraphQLResponse: BrowseGraphQLResponse) {
        // The results shown always come from the initial response, and only the title comes from
        // the argument.
        getBrowseInteractor()?.let {
            it.showResultsForCategory(getInitialResponse(),
                getResponseTitle(browseGraphQLResponse))
        }
        // A copy is set, so the current query and the stored initial query are separate objects.
        setCurrentQuery(getInitialQuery().copy())
    }

    // Returns the package name constant.
    override val browseTitle: String
        get() = this.PACKAGE_NAME

    // A response counts as a brand page when the keyword result's typename equals the manufacturer
    // enum constant's name. A null chain compares unequal, so it is never a brand page.
    private fun isBrandPage(response: BrowseGraphQLResponse) =
            response.data?.keyword?.results?.typename ==
                    Keyword.ResultType.ManufacturerTypeType.name

    fun setCurrentBrandDataModel(currentBrandDataModel: BrandDataModel) {
        this.currentBrandDataModel = currentBrandDataModel
    }

    /**
     * For a brand page response, loads the brand and sets the current brand data model
     * before running [responseAction]; if no brand is found, or the response is not a brand
     * page, the response is shown directly. Responses that are not GraphQL responses show
     * the error response.
     *
     * @param browseResponse BrowseResponse
     * @param responseAction the action to be completed once the brand data model is set
     */
    override fun handleBrowseResponse(browseResponse: BrowseResponse, responseAction: () -> Unit) {
        // Cleared first, so onGraphQLResponse cannot reuse the previous brand's model while this
        // fetch is pending.
        this.currentBrandDataModel = null

        val gqlResponse = (browseResponse as? BrowseGraphQLResponse)
        if (gqlResponse == null) {
            // Responses that are not GraphQL responses show the shared error instance instead.
            showResponse(BrowseErrorGQLResponse.INSTANCE)
        } else if (isBrandPage(gqlResponse)) {
            // The id stays 0 when the result has no id, and fetchBrand is still called with 0.
            var id: Long = 0
            gqlResponse.data?.keyword?.results?.id?.let { id = it.toLong() }

            brandDataManager.fetchBrand(id) { brand ->
                if (brand != null) {
                    val brandDataModel = brandDataModelGenerator.toBrandModel(brand)
                    getTracker().onBrandSelected(brandDataModel)
                    setCurrentBrandDataModel(brandDataModel)
                    // responseAction runs only after the model is stored, which lets
                    // onGraphQLResponse find it. When the brand is null, the action never runs.
                    responseAction()
                } else {
                    // The cast matches gqlResponse, which was already checked above.
                    showResponse(browseResponse as BrowseGraphQLResponse)
                }
            }
        } else {
            showResponse(browseResponse as BrowseGraphQLResponse)
        }
    }

    // Stores the interactor that every UI call in this class goes through.
    override fun bindView(interactor: BriveTecView) {
        this.setBrowseInteractor(interactor)
    }
}
