/*
 * Starts a conversation over GraphQL and returns the server's reply wrapped as a DataResponse.
 * fetch builds a StartConversationQuery from the params and sends it through ObnerenRequests with
 * the query's hash and the transaction id. A network performance measurement times the call, then
 * the result passes through the error transformer and DataRequestTransformer. The request and the
 * timer start only when the returned Single is subscribed.
 */
package d.a.obneren.measurement

import app.data.loader.key.RequestKey
import app.data.request.DataRequest
import app.data.transform.DataRequestTransformer
import app.graphql.errors.AbstractGraphQLErrorTransformer as WaychatRequestErrorTransformer
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import app.core.measure.extensions.startMeasurement as startPerformanceMeasurement
import obneren.graphql.query.StartConversationQuery
import com.eldaza.obneren.network.ObnerenRequests
import io.reactivex.Single
import app.data.request.DataResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.ObnerenResponse

/**
 *  Starts a Obneren conversation and gets its conversation/session data
 */
class ConversationDataGetter(
    private val graphqlRequest: ObnerenRequests,
    private val trackingInfo: TransactionToken,
    private val performanceManager: PerformanceManager
) : DataRequest<ObnerenConversationDataRequestParams, WFResponse<ObnerenResponse>> {

    /**
     * Returns a fixed key, so every param set maps to the same key.
     */
    override fun buildKey(param: ObnerenConversationDataRequestParams): String {
        param as ObnerenConversationDataRequestParams
        return "obnerenConversationData"
    }

    override fun fetch(param: ObnerenConversationDataRequestParams): Single<DataResponse<WFResponse<ObnerenResponse>>> {
        param as ObnerenConversationDataRequestParams

        // The measurement is created as soon as fetch is called but only started inside the
        // Single, so time is counted from subscription rather than from the fetch call.
        val perfMeasurement = performanceManager.startPerformanceMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.OBNEREN_WEBVIEW,
            PERF_MEASUREMENT_OBNEREN_CONVERSATION_DATA_REQUEST
        )

        // The ConversationEngine is passed whole, because StartConversationQuery types the engine
        // and origin as Any.
        val query = StartConversationQuery(
            param.chatEngineType,
            param.customerId,
            param.origin,
            param.customerFirstName,
            param.customerLastName
        )

        // fromCallable defers start() until subscription, and flatMap then issues the request.
        // doOnTerminate stops the measurement on success or error, but not when the subscriber
        // disposes first. Subscribing again calls start() again on the same measurement object.
        return Single.fromCallable { perfMeasurement.start() }
            .flatMap {
                graphqlRequest.getObnerenData(GraphQLRequest(query), query.hash, trackingInfo.transactionId)
            }
            .doOnTerminate { perfMeasurement.stop() }
            .compose(
                WaychatRequestErrorTransformer(
                    TAG, PACKAGE_NAME, MSG, param.queryParamsMapForInfusingExceptions
                )
            )
            .compose(DataRequestTransformer())
    }

    companion object {
        private const val TAG: String = "ObnerenConversationDataGetter"
        private const val MSG: String = "Error getting Obneren conversation data"
        private const val PACKAGE_NAME: String =
            "com.eldaza.obneren.network"
        private const val PERF_MEASUREMENT_OBNEREN_CONVERSATION_DATA_REQUEST: String =
            "ObnerenConversationDataRequest"
    }
}
