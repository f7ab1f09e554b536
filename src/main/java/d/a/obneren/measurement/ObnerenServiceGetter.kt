/*
 * Uses ServiceAvailabilityQuery to ask whether the chat service is available, for its webview load
 * URL, and whether it is at capacity. fetch follows the same pipeline as the conversation
 * requesters. A network performance measurement starts on subscription and stops on termination.
 * The request goes out with the query hash and the transaction id, and the result then passes
 * through the error transformer and DataRequestTransformer.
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
import obneren.graphql.query.ServiceAvailabilityQuery
import com.eldaza.obneren.network.ObnerenRequests
import io.reactivex.Single
import app.data.request.DataResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.ObnerenResponse

class ObnerenServiceGetter(
    private val graphqlRequest: ObnerenRequests,
    private val trackingInfo: TransactionToken,
    private val performanceManager: PerformanceManager
) : DataRequest<ObnerenServiceRequestParams, WFResponse<ObnerenResponse>> {
    override fun buildKey(param: ObnerenServiceRequestParams): String {
        param as ObnerenServiceRequestParams
        return ""
    }

    override fun fetch(param: ObnerenServiceRequestParams): Single<DataResponse<WFResponse<ObnerenResponse>>> {
        param as ObnerenServiceRequestParams

        // Tagged with its own metric name, so service checks are timed apart from the conversation
        // requests on the same webview screen.
        val perfMeasurement =
            performanceManager.startPerformanceMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.OBNEREN_WEBVIEW,
                PERF_MEASUREMENT_OBNEREN_SERVICE_REQUEST
            )

        val query =
            ServiceAvailabilityQuery(
                param.conversationOrigin,
                param.serviceOrigin
            )

        // start() runs only on subscription, and doOnTerminate stops the timer after either
        // success or error.
        return Single.fromCallable { perfMeasurement.start() }
            .flatMap {
                // The query, its hash and the transaction id are sent together; the hash comes
                // from the query class, not from the params.
                graphqlRequest.getObnerenData(GraphQLRequest(query), query.hash, trackingInfo.transactionId)
            }
            .doOnTerminate {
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
        private const val TAG: String = "ObnerenServiceGetter"
        private const val MSG: String = "Error in retrieving obneren service data"
        private const val PACKAGE_NAME: String = "com.eldaza.obneren.network"
        private const val PERF_MEASUREMENT_OBNEREN_SERVICE_REQUEST: String =
            "ObnerenServiceRequest"
    }
}
