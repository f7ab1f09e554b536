/*
 * Reads products from a browse GraphQL response under category.selvenor, either directly or
 * beneath keyword results, and tracks sponsored product clicks. The constructor hands nearly every
 * dependency to BrowseRepository and keeps only device identity, the customer store and the
 * sponsored-click request for its own use. isEmptyResponse and getProductIds both read the two
 * product paths. onFilterSelected builds a SponsoredProductAuction from the data model, the
 * customer's B2B status, the device ad id and the current transaction id. It then fires a
 * click-tracking call on the network scheduler and only logs any failure.
 */
package app.browse

import android.annotation.SuppressLint
import app.auth.CustomerStore
import app.browse.presenter.BrowseRepository
import app.browse.presenter.model.BaseProductDataModel
import app.browse.selvenor.BaseQuery
import app.businesstype.BusinessType
import app.checkout.request.SponsoredProductAuction
import app.data.loader.DataSource
import app.databinding10.DalneRoStore
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logVerbose
import app.lists.rename.logWarning
import app.lists.service.SFListsService
import app.permission.primer.AppPreferences
import app.tracking.TransactionToken
import browse.query.BrowseQueryParams
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import com.eldaza.models.retrofit.networkcalls.TrackSponsoredProductsRequest
import com.eldaza.selvenor.logfilter.SelvenorLoggingContextualInfoData
import device.identity.DeviceIdentity
import logging.frontend.LogFrameworkStarter
import scribe.page.TrackablePage

/**
 * The base class takes its arguments by position, so the five SelvenorLoggingContextualInfoData
 * constants and the other arguments must stay in the order its constructor declares.
 */
@Suppress("LongParameterList")
open class SelvenorRepository(
    tracker: SelvenorTrackingListener,
    trackingInfo: TransactionToken,
    networkScheduler: io.reactivex.Scheduler,
    mainThreadScheduler: io.reactivex.Scheduler,
    initialResponse: BrowseGraphQLResponse,
    initialQuery: BaseQuery,
    sfListService: SFListsService,
    private val deviceInfoUtil: DeviceIdentity,
    private val customerProvider: CustomerStore,
    private val trackSponsoredProductsRequest: TrackSponsoredProductsRequest,
    connectionBehaviorSubject: io.reactivex.subjects.BehaviorSubject<Boolean>,
    scribeTracker: TrackablePage,
    errorHandler: ErrorHandler,
    browseSimpleGraphQLRepositoryQuery: DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>,
    globalPreferenceStore: AppPreferences,
    dalneRoDataCache: DalneRoStore,
    browseRetrofitRequest: BrowseRetrofitRequest,
    browseGraphQLRequests: BrowseGraphQLRequests,
    featureTogglesHelper: FeatureTogglesHelper,
) : BrowseRepository<BrowseTrackingComponent, SelvenorView, SelvenorInteractor,
    BrowseModel, SelvenorTrackingListener>(
    scribeTracker,
    initialQuery,
    initialResponse,
    trackingInfo,
    tracker,
    networkScheduler,
    mainThreadScheduler,
    null,
    globalPreferenceStore,
    dalneRoDataCache,
    browseRetrofitRequest,
    sfListService,
    errorHandler,
    connectionBehaviorSubject,
    browseSimpleGraphQLRepositoryQuery,
    SelvenorLoggingContextualInfoData.MakeSelvenorGQLRequestAndLoadData,
    SelvenorLoggingContextualInfoData.MakeSelvenorGQLRequestWithConnectionMonitoring,
    SelvenorLoggingContextualInfoData.MakeSelvenorFilterRequest,
    SelvenorLoggingContextualInfoData.MakeSelvenorSortRequest,
    SelvenorLoggingContextualInfoData.InvalidSelvenorQuery,
    browseGraphQLRequests,
    featureTogglesHelper,
), BrowseContract {
    // This is the log tag for warnings and failure logs, and categoryId also returns it.
    private val TAG = "SelvenorGraphQLRepository"
    // This is returned as browseTitle and passed to the error wrapper when click tracking fails.
    private val PACKAGE_NAME: String = "com.eldaza.selvenor"

    /**
     * Returns boolean indicating whether Customer is B2B+
     */
    val isB2bCustomer: Boolean
        get() = customerProvider.customer.hasB2bExperience
                && customerProvider.customer.verticalId != BusinessType.CONSUMER.id

    // Returns true only when both product paths are null or empty, so products under either path
    // make the response non-empty.
    override fun isEmptyResponse(browseGraphQLResponse: BrowseGraphQLResponse): Boolean {
        val selvenorProducts = browseGraphQLResponse.data?.category?.selvenor?.products
        val keywordSelvenorProducts =
            browseGraphQLResponse.data?.keyword?.results?.category?.selvenor?.products
        val selvenorProductsAnyEmpty = selvenorProducts.isNullOrEmpty()
        val keywordProductsAnyEmpty = keywordSelvenorProducts.isNullOrEmpty()
        return selvenorProductsAnyEmpty && keywordProductsAnyEmpty
    }

    override val browseTitle: String
        get() = PACKAGE_NAME

    // The category path wins, and the keyword path is used only when that chain yields null. A
    // present but empty category list therefore returns an empty list. Products without a SKU are
    // dropped, and the result is null only when neither path exists.
    override fun getProductIds(browseGraphQLResponse: BrowseGraphQLResponse): List<String>? {
        return browseGraphQLResponse.data?.category?.selvenor?.products?.mapNotNull { it.sku }
            ?: browseGraphQLResponse.data?.keyword?.results?.category?.selvenor?.products?.mapNotNull { it.sku }
    }

    // CheckResult is suppressed because the Disposable from subscribe is not kept, so this class
    // cannot cancel the tracking call.
    @SuppressLint("CheckResult")
    override fun onFilterSelected(dataModel: BaseProductDataModel) {
        // The auction gets the sponsored product, category id and B2B flag here, and the ad id and
        // referring transaction id are set just after.
        val sponsoredProductAuction = SponsoredProductAuction(
            dataModel.sponsoredProduct,
            dataModel.categoryId,
            isB2bCustomer
        )
        sponsoredProductAuction.adid = deviceInfoUtil.idfa ?: ""
        sponsoredProductAuction.referringTransactionId = getScribeTracker().transactionId
        // The map only gives context to the warning below and is never sent with the tracking
        // call. LinkedHashMap keeps the keys in insertion order in the logged text.
        val params: MutableMap<String?, String?> = LinkedHashMap()
        dataModel.sponsoredProduct.let {
            params["sku"] = it.sku
            params["bid"] = java.lang.String.valueOf(it.bidPrice)
            params["campaignId"] = java.lang.String.valueOf(it.campaignId)
            params["categoryId"] = java.lang.String.valueOf(dataModel.categoryId)
            params["placement"] = java.lang.String.valueOf(it.placementId)
            params["slot"] = java.lang.String.valueOf(it.slot)
            params["isB2b"] = java.lang.String.valueOf(isB2bCustomer)
            params["auctionId"] = it.auctionId
        }
        // A missing auction id only logs a warning, and the click is still tracked.
        if (dataModel.sponsoredProduct.auctionId.isEmpty()) {
            LogFrameworkStarter.logWarning(TAG, "Missing Sponsored Product Auction ID. data: $params")
        }
        // Success values are ignored. Errors go to logTrackClickFailure, so a failure is logged
        // and not rethrown.
        trackSponsoredProductsRequest.trackSponsoredProductClick(sponsoredProductAuction)
            .subscribeOn(getNetworkScheduler())
            .subscribe({ _ -> }, { throwable: Throwable ->
                logTrackClickFailure(
                    throwable
                )
            })
    }

    override fun bindView(interactor: SelvenorInteractor) {
        setBrowseInteractor(interactor)
    }

    // Builds a message with the current transaction id, wraps the throwable with the tag and
    // package name, and logs it at verbose level.
    private fun logTrackClickFailure(throwable: Throwable) {
        val message = "trackSponsoredProductClick failed txid: " + getScribeTracker().transactionId
        val wrappedError = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            message,
            throwable
        )
        LogFrameworkStarter.logVerbose(TAG, message, wrappedError)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override val categoryId: String
        get() = TAG
}
