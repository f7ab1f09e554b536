/*
 * Fetches a custom brand page the same way as the regular brand request, but through the browse
 * GraphQL calls and their BrowseGraphQLResponse type. The key must be a CustomBrandRequestParams,
 * and its custom brand ids, allowed components and pagination build the same BrandPageQuery, whose
 * text also selects CustomBrand fields. Errors pass through a transformer built from the key's
 * custom offset and limit map. The measurement name and screen are reported through the base class
 * overrides.
 */
package app.brand.network

import app.brand.query.BrandPageQuery
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

/**
 * An instance of DataRequest that responds to requests for a specific Brand that is of a custom type
 */
class CustomBrandRequestGetter(private val browseGraphQLRequests: BrowseGraphQLRequests, private val trackingInfo: TransactionToken,
                               performanceManager: PerformanceManager) : AbstractDataRequest<RequestKey, WFResponse<BrowseGraphQLResponse>>(performanceManager) {

    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<BrowseGraphQLResponse>>> {
        // A key of any other RequestKey type throws ClassCastException before the call is made;
        // responseTransformer casts the same way, so both need the same key type.
        val customBrandRequestParams = requestKey as CustomBrandRequestParams
        val customBrandQuery = BrandPageQuery(
            customBrandRequestParams.brandsInput,
            customBrandRequestParams.allowedComponents,
            customBrandRequestParams.pagination
        )
        return browseGraphQLRequests.wrappedBrowseGraphQL(PersistedQueryRequest(customBrandQuery), customBrandQuery.hash, trackingInfo.transactionId)
    }

    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<BrowseGraphQLResponse>>, out Response<WFResponse<BrowseGraphQLResponse>>> {
        val customBrandRequestParams = requestKey as CustomBrandRequestParams
        return AbstractGraphQLErrorTransformer<BrowseGraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            customBrandRequestParams.paginationParams
        )
    }

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override val measurementName: String
        get() = MEASUREMENT_NAME

    private companion object {
        /**
         * Unlike the regular request's name, this one matches the class name, so the two requests
         * report under different measurement names.
         */
        private const val MEASUREMENT_NAME = "CustomBrandRequestGetter"
        private const val TAG = "CustomBrandRequestGetter"
        private const val MSG = "Error during CustomBrandRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.brandlandingpages.network"
    }

    /**
     * Assigned in the init block below, which runs after the superclass constructor, so it holds
     * BRAND_LANDING_PAGE only once this object has been fully built.
     */
    private val measurementScreenName: PerformanceScreen

    init {
        measurementScreenName = PerformanceScreen.BRAND_LANDING_PAGE
    }
}
