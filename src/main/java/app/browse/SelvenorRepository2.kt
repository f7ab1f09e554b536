/*
 * Extends BrowsePhpRepository with selvenor-specific logging contexts and adds click tracking for
 * sponsored products. The interactor binds itself through bindView, which stores it in the
 * inherited browseInteractor. onFilterSelected builds a SponsoredProductAuction from the product,
 * its category, the customer's business status, the device advertising id and the page transaction
 * id. It sends the auction on the network scheduler and only logs the outcome. browseTitle and
 * categoryId return fixed strings rather than values taken from a response.
 */
package app.browse

import android.annotation.SuppressLint
import com.eldaza.models.responses.WFSponsoredProduct
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import com.eldaza.models.retrofit.networkcalls.TrackSponsoredProductsRequest
import com.eldaza.selvenor.logfilter.SelvenorLoggingContextualInfoData
import app.checkout.request.SponsoredProductAuction
import app.auth.CustomerStore as CustomerProvider
import app.browse.presenter.BrowsePhpRepository
import app.browse.presenter.model.BaseProductDataModel
import app.browse.model.BrowseRequest
import app.businesstype.BusinessType
import device.identity.DeviceIdentity
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.logMessage
import app.lists.service.SFListsService
import logging.frontend.LogFrameworkStarter as Logger
import app.permission.primer.AppPreferences
import scribe.page.TrackablePage
import app.databinding10.DalneRoStore
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Browse repository for selvenor that also sends sponsored product click tracking. Each logging
 * context passed to the base class is specific to selvenor.
 */
open class SelvenorRepository2(browseRetrofitRequest: BrowseRetrofitRequest,
                                          initialRequest: BrowseRequest,
                                          initialResponse: BrowsePHPResponse,
                                          tracker: SelvenorTrackingListener,
                                          scribeTracker: TrackablePage,
                                          networkScheduler: Scheduler,
                                          mainThreadScheduler: Scheduler,
                                          globalPreferenceStore: AppPreferences,
                                          dalneRoDataCache: DalneRoStore,
                                          private val trackSponsoredProductsRequest: TrackSponsoredProductsRequest,
                                          private val customerProvider: CustomerProvider,
                                          private val deviceInfoUtil: DeviceIdentity,
                                          sfListService: SFListsService,
                                          errorHandler: ErrorHandler,
                                          connectionBehaviorSubject: BehaviorSubject<Boolean>)
    : BrowsePhpRepository(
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
        requestAndLoadDataContextualInfo = SelvenorLoggingContextualInfoData.MakeSelvenorPHPRequestAndLoadData,
        connectionMonitoringContextualInfo = SelvenorLoggingContextualInfoData.MakeSelvenorPHPRequestWithConnectionMonitoring,
        filterRequestContextualInfo = SelvenorLoggingContextualInfoData.MakeSelvenorFilterRequest,
        sortRequestContextualInfo = SelvenorLoggingContextualInfoData.MakeSelvenorSortRequest,
        invalidRequestContextualInfo = SelvenorLoggingContextualInfoData.InvalidSelvenorRequest
), BrowseContract {

    // Used as the log tag, and also returned as categoryId below.
    private val TAG = "SelvenorRepository"
    // Passed to exceptionMapper, and also returned as browseTitle below.
    private val PACKAGE_NAME = "com.eldaza.selvenor"

    override fun bindView(interactor: SelvenorInteractor) {
        // Replaces any earlier interactor; the shown SponsoredBrowsePresenter calls this from its
        // init.
        this.browseInteractor = interactor
    }

    override val browseTitle: String
        get() = PACKAGE_NAME

    companion object {
        // Log messages of the sponsored product click tracking
        private const val SPONSORED_PRODUCT_CLICK_TRACK_SUCCESS = "trackSponsoredProductClick success"
        private const val SPONSORED_PRODUCT_CLICK_TRACK_FAILED = "trackSponsoredProductClick failed"
        /**
         * The logging map is appended through its toString, so the line reads like "data:
         * {sku=..., bid=..., ...}".
         */
        private const val MISSING_PRODUCT_AUCTION_ID_ERROR = "Missing Sponsored Product Auction ID. data: "
    }

    // True only when the customer has the B2B experience and a vertical other than the consumer
    // one. A consumer-vertical customer with B2B experience counts as not business.
    fun isBusinessCustomer() = customerProvider.customer.hasB2bExperience &&
            customerProvider.customer.verticalId != BusinessType.CONSUMER.id

    /**
     * Tracks the click on a sponsored product and logs the outcome.
     *
     * @param dataModel data model of the clicked sponsored product
     */
    @SuppressLint("CheckResult")
    override fun onFilterSelected(dataModel: BaseProductDataModel) {
        // In the shown SponsoredBrowsePresenter this runs from showProductImage for products with
        // sponsored text. A null advertising id becomes an empty string, and the referring
        // transaction id ties the click to the current page's tracking transaction.
        val sponsoredProductAuction = SponsoredProductAuction(dataModel.sponsoredProduct, dataModel.categoryId, isBusinessCustomer()).apply {
            adid = deviceInfoUtil.idfa.orEmpty()
            referringTransactionId = scribeTracker.transactionId
        }

        val product: WFSponsoredProduct = dataModel.sponsoredProduct

        // Numbers and flags are turned into strings so the map can be logged. isBusinessCustomer()
        // is evaluated again here, separately from the value given to the auction.
        val sponsoredProductDataForLogging = mapOf(
                "sku" to product.sku,
                "bid" to product.bidPrice.toString(),
                "campaignId" to product.campaignId.toString(),
                "categoryId" to dataModel.categoryId.toString(),
                "placement" to product.placementId.toString(),
                "slot" to product.slot.toString(),
                "isB2b" to isBusinessCustomer().toString(),
                "auctionId" to product.auctionId
        )

        // An empty auction id is only logged; the click is still sent below.
        if (dataModel.sponsoredProduct.auctionId.isEmpty()) {
            Logger.logMessage(TAG, MISSING_PRODUCT_AUCTION_ID_ERROR + sponsoredProductDataForLogging)
        }

        // The Disposable is discarded, as the CheckResult suppression allows, so nothing in this
        // repository cancels the request. Success and failure are only logged, and failures are
        // first mapped by ErrorCategorizer.
        trackSponsoredProductsRequest.trackSponsoredProductClick(sponsoredProductAuction)
            .subscribeOn(networkScheduler)
            .subscribe({
                Logger.logMessage(TAG, SPONSORED_PRODUCT_CLICK_TRACK_SUCCESS)
            }, { throwable ->
                Logger.logMessage(TAG, SPONSORED_PRODUCT_CLICK_TRACK_FAILED, ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SPONSORED_PRODUCT_CLICK_TRACK_FAILED, throwable))
            })
    }

    // Returns the TAG string, not the category of any data model.
    override val categoryId: String
        get() = TAG
}
