package app.filter.network

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import app.ar.util.HelperUtils
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.filter.params.FilterQueryParams
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

class FilterGraphQLRequestGetter constructor(private val graphQLRequests: GraphQLRequests, performanceManager: PerformanceManager,
                                             private val trackingInfo: TransactionToken, performanceMeasurementScreen: PerformanceScreen) : AbstractDataRequest<RequestKey>(performanceManager) {

    /**
     * The type allows null, but this is always assigned the non-null constructor argument.
     */
    private val measurementScreenName: PerformanceScreen?

    init {
        this.measurementScreenName = performanceMeasurementScreen
    }

    /**
     * The key must be a FilterQueryParams. Any other RequestKey fails this cast with a
     * ClassCastException.
     */
    override fun downloadDataWith(requestKey: RequestKey): v<*> {
        val filterParams = requestKey as FilterQueryParams
        val persistedQueryRequest = PersistedQueryRequest(filterParams.graphQLQuery)
        return HelperUtils.wrappedGraphQLCall(trackingInfo,
            "trackingInfo.transactionId",
            graphQLRequests,
            persistedQueryRequest,
            filterParams.graphQLQuery.hash)
    }

    /**
     * The key is cast here too. Failures are reported with this class's tag and the query hash and
     * text from toQueryMap.
     */
    override fun responseTransformer(requestKey: RequestKey): a0<*> {
        val filterParams = requestKey as FilterQueryParams
        return AbstractGraphQLErrorTransformer<Any, Any>(TAG, PACKAGE_NAME, MSG,
            filterParams.toQueryMap())
    }

    override fun getMeasurementCategory(): PerformanceScreen? {
        return measurementScreenName
    }

    override fun getMeasurementName(): String {
        return MEASUREMENT_NAME
    }

    companion object {
        private val TAG = "FilterGraphQLRequestGetter"
        private val MEASUREMENT_NAME = "MoreFiltersGraphQLRepository"
        private val PACKAGE_NAME = "com.example.browse.filter.network"
        private val MSG = "Error during Filter GraphQLRequestGetter"
    }

}
