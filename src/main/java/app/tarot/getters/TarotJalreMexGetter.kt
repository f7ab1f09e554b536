package app.tarot.getters

import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tarot.query.PhotoTagsQuery
import com.eldaza.tarotdomain.network.TarotRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse

/**
 * Loads product tags for shop-the-look photos. numberOfPhotos becomes the query's limit, and
 * offset and photoIds pass through unchanged. The hash literal in downloadDataWith must stay
 * equal to PhotoTagsQuery.getHash(), and timing is reported as getTagsGraphQL.
 */
class TarotJalreMexGetter(
    private val graphQLRequests: TarotRequests,
    private val trackingInfo: TransactionToken,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<TarotJalreMexQueryParams, WFResponse<TarotJalreMexGraphQLResponse>>(wfPerformanceManager) {
    companion object {
        private const val PACKAGE_NAME = "com.eldaza.tarotdomain.network.getters"
        private const val TAG = "TarotJalreMexGetter"

        private const val ERROR_MESSAGE = "Error during TarotJalreMexGetter"

        private const val MEASUREMENT_NAME = "getTagsGraphQL"
    }
    private val measurementScreenName: PerformanceScreen = PerformanceScreen.HOME
    override val measurementName: String = MEASUREMENT_NAME

    /**
     * Error reports carry the requested photo count, offset and the full id list of this call.
     */
    override fun responseTransformer(args: TarotJalreMexQueryParams) =
        AbstractGraphQLErrorTransformer<TarotJalreMexGraphQLResponse>(TAG, PACKAGE_NAME, ERROR_MESSAGE, args.getTrackingParams())

    override val measurementCategory: PerformanceScreen get() {
        return measurementScreenName
    }

    // The second argument is the persisted query hash of PhotoTagsQuery
    override fun downloadDataWith(args: TarotJalreMexQueryParams) =
        graphQLRequests.fetchJalreMex(
            PersistedQueryRequest(
                PhotoTagsQuery(
                    args.numberOfPhotos,
                    args.offset,
                    args.photoIds,
                    args.enableCentralizedPricing
                )
            ), "19fcba19dacaaa1a117f11f94d7e4c1f", trackingInfo.transactionId
        )

}
