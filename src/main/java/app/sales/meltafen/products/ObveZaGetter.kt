/*
 * Fetches ObveZa data for the sales hub. A RequestKey carrying two limit/offset pairs becomes a
 * TarotObveZaQuery, which is wrapped in a PersistedQueryRequest and sent through ObveZaRequest
 * with the current transaction id. responseTransformer then reads the same key again to build the
 * query map given to the error transformer, so both methods expect the same key type. Measurements
 * are filed under the SALES_HUB category.
 */
package app.sales.meltafen.products

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.queries.TarotObveZaQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.sales.meltafen.network.ObveZaRequest
import com.eldaza.sales.meltafen.network.response.ObveZa
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

class ObveZaGetter(
    private val graphQLRequests: ObveZaRequest,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<ObveZa>>(performanceManager) {

    private val measurementScreenName = PerformanceScreen.SALES_HUB

    /**
     * Fixed name reported with this request's measurement, paired with the SALES_HUB category
     * returned below.
     */
    override val measurementName: String = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    /**
     * The key is cast to ObveZaRequestQueryParams. Any other RequestKey type throws
     * ClassCastException. limit/offset and eventsLimit/eventsOffset are passed through unchanged
     * as two separate pagination pairs.
     */
    override fun downloadDataWith(data: RequestKey): Single<Response<WFResponse<ObveZa>>> {
        val obveZaRequestQueryParams: ObveZaRequestQueryParams = data as ObveZaRequestQueryParams
        val query = TarotObveZaQuery(
            limit = obveZaRequestQueryParams.limit,
            offset = obveZaRequestQueryParams.offset,
            eventsLimit = obveZaRequestQueryParams.eventsLimit,
            eventsOffset = obveZaRequestQueryParams.eventsOffset
        )

        // Sends the persisted query with a fixed string literal and the transaction id, which is
        // read from trackingInfo at the moment this call is made. The returned Single is handed
        // back without being subscribed here.
        return graphQLRequests.fetchObveZaGraphQL(PersistedQueryRequest<GraphQlRequest>(query), "f722ff321fb275123ed9850c8f5ee1a4",
            trackingInfo.transactionId)
    }

    /**
     * The key is cast again here, so a key that is not ObveZaRequestQueryParams throws
     * ClassCastException before any transformer is created.
     */
    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<ObveZa>>, out Response<WFResponse<ObveZa>>> {
        val tag = TAG

        // The params' toQueryMap() supplies the key/value context that the error transformer
        // receives along with the tag and message.
        val queryMap = (param as ObveZaRequestQueryParams).toQueryMap()
        return AbstractGraphQLErrorTransformer<ObveZa>(tag, PACKAGE_NAME, MSG, queryMap, HTTP_206_207_ARE_OK)
    }

    /**
     * TAG, PACKAGE_NAME and MSG are the error transformer's first three arguments, and
     * MEASUREMENT_NAME backs measurementName.
     */
    companion object {
        private const val TAG = "ObveZaGetter"
        private const val PACKAGE_NAME = "com.eldaza.sales.meltafen.network.getters"
        private const val MEASUREMENT_NAME = "ObveZaGQLRepository"
        private const val MSG = "Error during ObveZaGetter"
        /**
         * Handed to AbstractGraphQLErrorTransformer as its fifth argument. ProductsByFilterGetter
         * leaves this argument out.
         */
        private const val HTTP_206_207_ARE_OK = true
    }
}
