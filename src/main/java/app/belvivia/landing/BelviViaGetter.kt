/*
 * Fetches one page of flash deals over GraphQL as a measured data request. downloadDataWith reads
 * the centralized-pricing toggle once and sends a persisted query built with that flag and the
 * page's offset and limit. responseTransformer wraps the response with GraphQLErrorTransformer,
 * tagging errors with this class's names and the same query params. Both methods expect the
 * request key to be a FlashDealRequestParams.
 */
package app.belvivia.landing

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.belvivia.query.BelviViaQuery
import app.graphql.errors.GraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import app.graphql.input.GraphQlRequest
import retrofit2.Response
import scribe.page.TrackablePage

class BelviViaGetter(private val graphQLRequests: GraphQLRequests, private val pageTracker: TrackablePage,
                       performanceManager: PerformanceManager, private val featureTogglesHelper: FeatureTogglesHelper) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementName: String = MEASUREMENT_NAME
    private val measurementScreenName: PerformanceScreen = PerformanceScreen.FLASH_DEALS_PAGE

    override val measurementCategory: PerformanceScreen get() = measurementScreenName

    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        // The cast throws ClassCastException for any other RequestKey type.
        val params: FlashDealRequestParams = requestKey as FlashDealRequestParams

        // take(1) means only the first toggle value is used, so later toggle changes do not send
        // another request. singleOrError fails the Single if the toggle stream completes without a
        // value.
        return featureTogglesHelper
                .getToggleValueAsObservable(FeatureToggleKey.ENABLE_CENTRALIZED_PRICING_ON_FLASH_DEALS)
                .distinctUntilChanged()
                .take(1)
                .flatMapSingle { BelviViaGetter.fetchBelviVia(params, this, it) }
                .singleOrError()
    }

    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val params: FlashDealRequestParams = requestKey as FlashDealRequestParams
        return GraphQLErrorTransformer(
                TAG, PACKAGE_NAME, MSG, params.params)
    }

    companion object {
        private const val TAG = "BelviViaGetter"
        private const val MSG = "Error During Flash Deals Landing Load"
        private const val MEASUREMENT_NAME = "fetchdata"
        private const val PACKAGE_NAME = "com.example.sales.belvivia.flashdealslanding"

        /**
         * Builds the query from the offset and limit map and the toggle flag. It then sends it as
         * a persisted query under a fixed operation hash, along with the page tracker's
         * transaction id.
         */
        private fun fetchBelviVia(param: FlashDealRequestParams, getter: BelviViaGetter, enabled: Boolean): SingleSource<Response<WFResponse<GraphQLResponse>>> {
            val query = BelviViaQuery(param.queryParams, enabled)
            val operationHash = "c20f6aea32d5357057f303ab78fa4f18"
            val persistedQueryRequest = PersistedQueryRequest<GraphQlRequest>(query)
            return getter.graphQLRequests
                    .wrappedGraphQL(persistedQueryRequest, operationHash, getter.pageTracker.transactionId)
        }
    }
}
