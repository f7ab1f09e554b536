/*
 * Fetches one page of homepage cards through TarotRequests as a persisted GraphQL query, inside
 * the AbstractDataRequest base. downloadDataWith passes limit, offset and the pricing flag into
 * HomepageCardsQuery, wraps that in PersistedQueryRequest and sends it with the TransactionToken's
 * transaction id. responseTransformer attaches an error transformer whose tracking map comes from
 * the same params. The measurement overrides report timing as getTarotGraphql on the HOME screen.
 */
package app.tarot.getters

import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tarot.query.HomepageCardsQuery
import com.eldaza.tarotdomain.network.TarotRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarotdomain.network.response.graphql.TarotGraphQLResponse

/**
 * Loads one page of homepage cards. limit, offset and the pricing flag are forwarded to
 * HomepageCardsQuery unchanged. The hash literal in downloadDataWith must stay equal to
 * HomepageCardsQuery.getHash().
 */
class HomepageTarotCardsGetter(
    private val graphQLRequests: TarotRequests,
    private val trackingInfo: TransactionToken,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<HomepageTarotCardsQueryParams, WFResponse<TarotGraphQLResponse>>(wfPerformanceManager) {
    companion object {
        private const val PACKAGE_NAME = "com.eldaza.tarotdomain.network.getters"
        private const val TAG = "HomepageTarotCardsGetter"

        /**
         * Unlike the basket getter's message, this one is a plain literal that does not use TAG,
         * so renaming TAG leaves it unchanged.
         */
        private const val ERROR_MESSAGE = "Error during TarotCardsGetter"

        private const val MEASUREMENT_NAME = "getTarotGraphql"
    }
    private val measurementScreenName: PerformanceScreen = PerformanceScreen.HOME
    override val measurementName: String = MEASUREMENT_NAME

    /**
     * The tracking map here holds limit and offset only, so the pricing flag never reaches the
     * error transformer.
     */
    override fun responseTransformer(args: HomepageTarotCardsQueryParams) =
        AbstractGraphQLErrorTransformer<TarotGraphQLResponse>(TAG, PACKAGE_NAME, ERROR_MESSAGE, args.getTrackingParams())

    override val measurementCategory: PerformanceScreen get() {
        return measurementScreenName
    }

    // The second argument is the persisted query hash of HomepageCardsQuery
    override fun downloadDataWith(args: HomepageTarotCardsQueryParams) =
        graphQLRequests.fetchTarotCardsGraphQL(
            PersistedQueryRequest(
                HomepageCardsQuery(
                    args.limit,
                    args.offset,
                    args.enableCentralizedPricing
                )
            ), "82fbcc3366c8ecd5fe060b730531a992", trackingInfo.transactionId
        )

}
