package app.databinding25

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.offers.presentation.GetWFinRequestParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.financing.FinancingRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

open class FinancingApplicationFetcher(
    private val financingRequests: FinancingRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey>(
    performanceManager
) {

    /**
     * The measurement getters return these instance values, not the companion constants.
     */
    private val measurementScreenName = PerformanceScreen.FINANCING
    private val measurementName = "WFinGetter"

    private companion object {
        @Deprecated("Going away once graphql transition over")
        const val TAG = "WFinGetter"
        @Deprecated("Going away once graphql transition over")
        const val MEASUREMENT_NAME = "WFinGetter"
        @Deprecated("Going away once graphql transition over")
        const val MSG = "Error in WFinGetter"
        @Deprecated("Going away once graphql transition over")
        const val PACKAGE = "com.eldaza.financing"
    }

    override fun downloadDataWith(param: RequestKey): v<*> {
        // Any RequestKey that is not a GetWFinRequestParams throws ClassCastException here and in
        // responseTransformer.
        param as GetWFinRequestParams
        return financingRequests.getWFinApplication(param.url)
    }

    override fun responseTransformer(param: RequestKey): a0<*, *> {
        param as GetWFinRequestParams
        // Errors are categorised using the companion constants together with the request's own
        // tag.
        return ErrorCategorizingTransformer(
            MEASUREMENT_NAME,
            MSG,
            PACKAGE,
            param.tag
        )
    }

    override fun getMeasurementCategory(): PerformanceScreen {
        return measurementScreenName
    }

    override fun getMeasurementName(): String {
        return measurementName
    }

}
