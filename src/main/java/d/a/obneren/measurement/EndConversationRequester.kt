/*
 * Ends an existing conversation by sending an EndConversationQuery mutation and returns the reply
 * wrapped as a DataResponse. fetch takes the engine's engineType and the conversation id from the
 * params and times the network call with a performance measurement. Errors pass through the error
 * transformer, which is given this class's tag, message and the params' labelled map. As in the
 * other requesters, the call and the timer begin only when the Single is subscribed.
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
import obneren.graphql.query.EndConversationQuery
import com.eldaza.obneren.network.ObnerenRequests
import io.reactivex.Single
import app.data.request.DataResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.ObnerenResponse

/**
 *  Ends a Obneren conversation
 */
class EndConversationRequester(
    private val graphqlRequest: ObnerenRequests,
    private val trackingInfo: TransactionToken,
    private val performanceManager: PerformanceManager
) : DataRequest<ObnerenEndConversationParams, WFResponse<ObnerenResponse>> {
    /**
     * Fixed key: all end requests share it, whatever conversation id they carry.
     */
    override fun buildKey(param: ObnerenEndConversationParams): String {
        param as ObnerenEndConversationParams
        return "ObnerenEndConversation"
    }

    override fun fetch(param: ObnerenEndConversationParams): Single<DataResponse<WFResponse<ObnerenResponse>>> {
        param as ObnerenEndConversationParams
        val perfMeasurement =
            performanceManager.startPerformanceMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.OBNEREN_WEBVIEW,
                PERF_MEASUREMENT_OBNEREN_END_CONVERSATION_REQUEST
            )

        // Only engineType is sent here, not the ConversationEngine itself; conversationId picks
        // which conversation the server ends.
        val query =
            EndConversationQuery(
                param.chatEngineType.engineType,
                param.conversationId
            )

        return Single.fromCallable { perfMeasurement.start() }
            .flatMap {
                graphqlRequest.getObnerenData(GraphQLRequest(query), query.hash, trackingInfo.transactionId)
            }
            .doOnTerminate {
                // Reached after success or error alike, so the timer stops whether or not the
                // mutation fails, though not on disposal.
                perfMeasurement.stop()
            }
            .compose(
                WaychatRequestErrorTransformer(
                    TAG,
                    PACKAGE_NAME,
                    MSG,
                    param.queryParamsMapForInfusingExceptions
                )
            )
            .compose(DataRequestTransformer())
    }

    companion object {
        private const val TAG: String = "ObnerenEndConversationRequest"
        private const val MSG: String = "Error getting Obneren conversation data"
        private const val PACKAGE_NAME: String = "com.eldaza.obneren"
        private const val PERF_MEASUREMENT_OBNEREN_END_CONVERSATION_REQUEST: String =
            "ObnerenConversationDataRequest"
    }
}
