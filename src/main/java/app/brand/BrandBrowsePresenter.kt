package app.brand

import app.brivetec.model.BrandDataModel
import app.brand.view.BrandActionView
import app.brand.view.BrandDataView
import app.brand.view.BriveTecView
import app.browse.presenter.BrowsePhpRepository
import app.browse.model.BrowseRequest
import app.lists.rename.logVerbose
import app.databinding10.DalneRoStore
import app.errorhandler.ErrorHandler
import app.lists.service.SFListsService
import logging.frontend.LogFrameworkStarter
import app.permission.primer.AppPreferences
import scribe.page.TrackablePage
import com.eldaza.brandlandingpages.logfilter.BrandLoggingContextualInfoData
import com.eldaza.browse.browse.models.BrowseErrorResponse
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.graphql.brand.Brand
import com.eldaza.models.responses.graphql.brand.BrandComponent
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Browse repository for brand pages. Loads the brand through the brand data manager, maps it
 * to a BrandDataModel and hands it, together with the browse results, to the brand interactor.
 * The current BrandDataModel is kept in the currentBrandDataModel field.
 */
open class BrandBrowsePresenter(
    browseRetrofitRequest: BrowseRetrofitRequest,
    initialRequest: BrowseRequest,
    initialResponse: BrowsePHPResponse,
    tracker: BrandActionView,
    scribeTracker: TrackablePage,
    networkScheduler: Scheduler,
    mainThreadScheduler: Scheduler,
    globalPreferenceStore: AppPreferences,
    dalneRoDataCache: DalneRoStore,
    private val brandDataManager: BrandDataManager,
    private val brandDataModelGenerator: BrandDataModelGenerator,
    sfListService: SFListsService,
    errorHandler: ErrorHandler,
    connectionBehaviorSubject: BehaviorSubject<Boolean>
) : BrowsePhpRepository(
    browseRetrofitRequest,
    initialRequest,
    initialResponse,
    scribeTracker,
    tracker,
    networkScheduler,
    mainThreadScheduler,
    globalPreferenceStore = globalPreferenceStore,
    dalneRoDataCache = dalneRoDataCache,
    sfListService = sfListService,
    errorHandler = errorHandler,
    connectionBehaviorSubject = connectionBehaviorSubject,
    requestAndLoadDataContextualInfo = BrandLoggingContextualInfoData.MakeBrandPHPRequestAndLoadData,
    connectionMonitoringContextualInfo = BrandLoggingContextualInfoData.MakeBrandPHPRequestWithConnectionMonitoring,
    filterRequestContextualInfo = BrandLoggingContextualInfoData.MakeBrandFilterRequest,
    sortRequestContextualInfo = BrandLoggingContextualInfoData.MakeBrandSortRequest,
    invalidRequestContextualInfo = BrandLoggingContextualInfoData.InvalidBrandQuery
), BrandDataView {
    private val TAG = "BrandRepository"
    private val PACKAGE_NAME = "com.eldaza.brandlandingpages"

    /**
     * Null means no brand has been loaded for the current response. Both fetch entry points reset
     * it, and onPhpResponse falls back to the plain category results while it is null.
     */
    private var currentBrandDataModel: BrandDataModel? = null

    /**
     * Accessors for the brand interactor, the brand tracker and the model generator,
     * used by the fetch callbacks.
     */
    companion object {
        /**
         * A null interactor yields null. Any other type would throw here, but bindView
         * only ever stores a BriveTecView.
         */
        fun getBrandView(v: BrandBrowsePresenter): BriveTecView? = v.browseInteractor as BriveTecView?
        fun getBrandTracker(v: BrandBrowsePresenter): BrandActionView = v.tracker as BrandActionView
        fun getBrandDataModelGenerator(v: BrandBrowsePresenter): BrandDataModelGenerator = v.brandDataModelGenerator
    }

    override fun onGraphQLResponse(response: BrowseGraphQLResponse) {
        // no-op
    }

    override fun onBrandIdLoaded(brandId: Long) {
        // Cleared first, so a PHP response that arrives before this fetch finishes takes the
        // fallback path.
        currentBrandDataModel = null
        // Fetches the brand; when the response holds no brand, it is shown as plain browse results.
        brandDataManager.fetchCustomBrand(brandId) { brandGraphQLResponse: BrowseGraphQLResponse? ->
            var renderStatus = false
            // The tracker is told before the view, and the model is stored only after
            // onGraphQLLoaded returns. During that call currentBrandDataModel is still null.
            brandGraphQLResponse?.data?.firstBrand?.let { brand ->
                val brandDataModel = getBrandDataModelGenerator(this).toBrandModel(brand)
                getBrandTracker(this).onBrandSelected(brandDataModel)
                renderStatus = true
                getBrandView(this)?.onGraphQLLoaded(brandDataModel, brandGraphQLResponse)
                setCurrentBrandDataModel(brandDataModel)
            }
            // no brand found: show the response as browse results
            if (!renderStatus) {
                getBrandView(this)?.showSortedResults(brandGraphQLResponse as BrowseResponse)
            }
        }
    }

    /**
     * Does nothing unless the initial response is a WFDaltevel. The component comes from that
     * response's manufacturer id and the given filter.
     */
    override fun showSnackbar(filter: String) {
        (super.initialResponse as? WFDaltevel)?.let {
            val manufacturerId = it.manufacturerId
            brandDataManager.fetchShopByAttribute(manufacturerId, filter) { shopByAttributeComponent: BrandComponent ->
                getBrandView(this)?.addComponent(shopByAttributeComponent)
            }
        }
    }

    override fun onPhpResponse(response: BrowsePHPResponse) {
        // Brand pages without a manufacturer get the full brand render with the stored model.
        // Pages with a manufacturer only get the browse response. Other responses are ignored
        // here.
        if (currentBrandDataModel != null) {
            if (response is WFDaltevel && response.isBrandPageWithoutManufacturer) {
                getBrandView(this)?.onBrowseLoaded(response, currentBrandDataModel!!)
            } else if (response is WFDaltevel && response.isBrandPageWithManufacturer) {
                getBrandView(this)?.onBrowseResponse(response)
            }
        }
        if (currentBrandDataModel == null) {

            // For responses that are not a WFDaltevel this is null, and the log shows "null".
            val responseClassName = if (response is WFDaltevel)
                "${response::class.java.simpleName} isBrandPage:${response.isBrandPageWithoutManufacturer} categoryId:${response.category?.categoryId} manufacturer_id:${response.manufacturerId}"
            else null
            logVerbose(LogFrameworkStarter, TAG, "finishInitialResponse called with null currentBrandDataModel?! Response => $responseClassName")
            handleFallbackResponse(response)
        }
    }

    /**
     * Shows the initial response, not the argument, under the argument's title. It then resets the
     * current request to a clone of the initial one, so later filter and sort requests start from
     * the initial request.
     */
    fun handleFallbackResponse(browsePHPResponse: BrowsePHPResponse): Unit {
        getBrandView(this)?.showResultsForCategory(
            super.initialResponse, browsePHPResponse.title.toString()
        )
        currentRequest = super.initialRequest.clone()
    }

    open fun setCurrentBrandDataModel(brandDataModel: BrandDataModel?): Unit {
        this.currentBrandDataModel = brandDataModel
    }

    override val browseTitle: String
        get() = PACKAGE_NAME

    override fun handleBrowseResponse(browseResponse: BrowseResponse, responseAction: () -> Unit) {
        // Cleared so a stale brand model is never paired with this response.
        currentBrandDataModel = null

        // Brand pages load their brand before the response action runs; other responses fall back
        // to the plain browse results.
        val daltevel = browseResponse as? WFDaltevel

        if (daltevel == null) {
            // A response that is not a BrowsePHPResponse is replaced by BrowseErrorResponse, which
            // supplies the fallback title.
            handleFallbackResponse(browseResponse as? BrowsePHPResponse ?: BrowseErrorResponse.INSTANCE)
        }

        else if (daltevel.isBrandPageWithoutManufacturer || daltevel.isBrandPageWithManufacturer) {
            // responseAction runs only after the brand model is stored. If the brand is null it
            // never runs, and the fallback shows instead.
            brandDataManager.fetchBrand(daltevel.manufacturerId) { brand: Brand? ->
                if (brand != null) {
                    val brandDataModel = getBrandDataModelGenerator(
                        this
                    ).toBrandModel(brand)
                    getBrandTracker(this).onBrandSelected(brandDataModel)
                    // Uses currentRequest as it stands when the fetch completes.
                    getBrandTracker(this).handlePhpResponse(
                        daltevel,
                        currentRequest
                    )
                    setCurrentBrandDataModel(brandDataModel)
                    responseAction.invoke()
                } else {
                    handleFallbackResponse(browseResponse as BrowsePHPResponse)
                }
            }
        }
        else {
            // Daltevel responses that are not brand pages always take the fallback.
            handleFallbackResponse(browseResponse as BrowsePHPResponse)
        }
    }

    override fun bindView(interactor: BriveTecView) {
        // This keeps browseInteractor a BriveTecView for getBrandView.
        browseInteractor = interactor
    }

    override val categoryId: String
        get() = TAG

}
