package creditcard.citi.landing.getters

import app.citi.landing.network.params.CitiLandingApplicationDataRequestParams
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.landing.CitiLandingRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

/**
 * Fetches application data. Every key given to this getter must be a
 * CitiLandingApplicationDataRequestParams.
 */
internal class ApplicationDataRequestGetter(
    private val apiService: CitiLandingRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<RequestKey>(performanceManager) {

    override val measurementName: String = MEASUREMENT_NAME
    override val measurementScreenName = performanceMeasurementScreen

    /**
     * The unchecked cast throws ClassCastException for any other RequestKey type, so only
     * application data keys may reach this getter.
     */
    override fun fetch(param: RequestKey): v<*> {
        (param as CitiLandingApplicationDataRequestParams).run {
            return apiService.fetchApplicationDataSimpleRepositoryRequest(applicationDataUrl, transactionId)
        }
    }

    override fun buildRequest(param: RequestKey): a0<*, *> {
        (param as CitiLandingApplicationDataRequestParams)
            .run {
                // A transformer is built per key, so the pathParams passed on always carry this
                // request's application data URL.
                return ErrorCategorizingTransformer(
                    TAG, PACKAGE_NAME, MSG, toMap()
                )
            }
    }

    private companion object {
        const val TAG = "CitiLandingApplicationDataRequestGetter"
        const val PACKAGE_NAME = "com.eldaza.creditcard.citi.landing.network.getters"
        /**
         * Same value as in LandingPageRequestGetter, so both requests report under one measurement
         * name.
         */
        const val MEASUREMENT_NAME = "CitiLandingRepository"
        const val MSG = "Error during CitiLanding Application Data Request"
    }

}
