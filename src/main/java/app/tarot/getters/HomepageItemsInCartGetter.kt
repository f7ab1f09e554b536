/*
 * Fetches the home screen's basket dropdown by sending a persisted GraphQL query through
 * TarotRequests, inside the AbstractDataRequest base that takes the PerformanceManager.
 * downloadDataWith wraps the params' gift-card flag in HomepageDataQuery and then in
 * PersistedQueryRequest, and sends it with the TransactionToken's transaction id.
 * responseTransformer gives each request an error transformer built from the same params' tracking
 * map, and the measurement members are overrides the base class declares.
 */
package app.tarot.getters

import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tarot.query.HomepageDataQuery
import com.eldaza.tarotdomain.network.TarotRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarot.network.response.graphql.HomepageItemsInCartGraphQLResponse

/**
 * Loads the basket dropdown data shown on the home screen. Timing is reported under HOME as
 * fetchBasketItemsGraphQL. The hash literal passed in downloadDataWith must stay equal to
 * HomepageDataQuery.getHash().
 */
class HomepageItemsInCartGetter(
    private val graphQLRequests: TarotRequests,
    private val trackingInfo: TransactionToken,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<HomepageItemsInCartQueryParams, WFResponse<HomepageItemsInCartGraphQLResponse>>(wfPerformanceManager) {
    companion object {
        private const val PACKAGE_NAME = "com.eldaza.tarotdomain.network.getters"
        private const val TAG = "HomepageItemsInCartGetter"

        /**
         * Expands at compile time to "Error during HomepageItemsInCartGetter", since TAG is itself
         * a const.
         */
        private const val ERROR_MESSAGE = "Error during $TAG"

        private const val MEASUREMENT_NAME = "fetchBasketItemsGraphQL"
    }
    /**
     * Fixed at HOME, and measurementCategory below only returns it, so nothing changes the
     * reported screen.
     */
    private val measurementScreenName: PerformanceScreen = PerformanceScreen.HOME
    override val measurementName: String = MEASUREMENT_NAME

    /**
     * A new transformer is built on each call, so its tracking map always comes from the args of
     * that same request.
     */
    override fun responseTransformer(args: HomepageItemsInCartQueryParams) =
        AbstractGraphQLErrorTransformer<HomepageItemsInCartGraphQLResponse>(TAG, PACKAGE_NAME, ERROR_MESSAGE, args.getTrackingParams())

    override val measurementCategory: PerformanceScreen get() {
        return measurementScreenName
    }

    // The second argument is the persisted query hash of HomepageDataQuery
    override fun downloadDataWith(args: HomepageItemsInCartQueryParams) =
        graphQLRequests.fetchHomepageItemsInCart(
            PersistedQueryRequest(
                HomepageDataQuery(
                    args.shouldSkipGiftCards
                )
            ), "0cc13ef9d97dc0c8f06de01c655f1dff", trackingInfo.transactionId
        )

}
