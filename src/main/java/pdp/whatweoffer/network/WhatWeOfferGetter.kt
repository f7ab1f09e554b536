/*
 * Loads what-we-offer data for one product through a GraphQL persisted query, inside the
 * performance-measured request flow of AbstractDataRequest. Each hook casts the generic request
 * key to the params type. The query is built from the params' sku. Responses pass through a
 * GraphQL error transformer that is given this class's tag, package name and message, plus the
 * params as a map.
 */
package pdp.whatweoffer.network

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests

import app.tracking.TransactionToken
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import pdp.whatweoffer.model.PDPWhatWeOfferGetWhatWeOfferParams as WhatWeOfferParams
import pdp.whatweoffer.query.WhatWeOfferQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen

import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class WhatWeOfferGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementCategory = PerformanceScreen.PDP

    override val measurementName = MEASUREMENT_NAME

    override fun buildKey(input: RequestKey): String {
        // Any key that is not a WhatWeOfferParams fails this cast with a ClassCastException, and
        // the same holds in the other two hooks.
        input as WhatWeOfferParams
        // The key is the measurement name followed by the params' hash code, so a hash of 42 gives
        // PDPWhatWeOfferGetter42.
        return MEASUREMENT_NAME + input.hashCode()
    }

    override fun downloadDataWith(input: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        input as WhatWeOfferParams
        // Only the sku from the params goes into the query, and the call also carries the tracking
        // transaction id.
        val query = WhatWeOfferQuery(input.sku)
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(query),
            "84882e626c1e7c8028b898bdfb9abda6",
            trackingInfo.transactionId
        )
    }

    override fun responseTransformer(input: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        input as WhatWeOfferParams
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MESSAGE,
            input.toMap()
        )
    }

    companion object {
        private const val MEASUREMENT_NAME = "PDPWhatWeOfferGetter"

        private const val TAG = "PDPWhatWeOfferGetter"
        private const val PACKAGE_NAME = "com.eldaza.pdp.whatweoffer.network"
        private const val MESSAGE = "Error during $TAG"
    }
}
