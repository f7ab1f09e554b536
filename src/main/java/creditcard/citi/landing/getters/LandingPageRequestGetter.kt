/*
 * Loads the WFCC landing page through the landing request service, measured by the base data
 * request class. The download passes the URL and the transaction id from the key to the service.
 * Responses go through an error-categorizing transformer labelled with this getter's tag, package
 * and message.
 */
package creditcard.citi.landing.getters

import app.citi.landing.network.params.CitiLandingWFCCLandingPageDataRequestParams
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.landing.CitiLandingRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.creditcard.citi.landing.network.response.CitiLandingPageResponse

/**
 * Fetches the landing page for its request key.
 */
internal class LandingPageRequestGetter(
    private val apiService: CitiLandingRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<CitiLandingWFCCLandingPageDataRequestParams, WFResponse<CitiLandingPageResponse>>(performanceManager) {

    /**
     * The same measurement name is used by ApplicationDataRequestGetter, so both requests are
     * reported under one name, split only by the screen category passed in.
     */
    override val measurementName: String = MEASUREMENT_NAME
    override val measurementCategory = performanceMeasurementScreen

    /**
     * run gives direct access to the key's fields. The transaction id is sent to the service, even
     * though the key's toMap leaves it out.
     */
    override fun downloadDataWith(param: CitiLandingWFCCLandingPageDataRequestParams): Single<Response<WFResponse<CitiLandingPageResponse>>> {
        param.run {
            return apiService.fetchWFCCLandingPageSimpleRepositoryRequest(landingPageUrl, transactionId)
        }
    }

    /**
     * A new transformer is created per request. It gets the key's map, so categorized errors carry
     * the landing page URL path.
     */
    override fun responseTransformer(param: CitiLandingWFCCLandingPageDataRequestParams): SingleTransformer<in Response<WFResponse<CitiLandingPageResponse>>, out Response<WFResponse<CitiLandingPageResponse>>> {
        param
            .run {
                return ErrorCategorizingTransformer(
                    TAG, PACKAGE_NAME, MSG, toMap()
                )
            }
    }

    private companion object {
        const val TAG = "CitiLandingWFCCLandingPageRequestGetter"
        const val PACKAGE_NAME = "com.eldaza.creditcard.citi.landing.network.getters"
        const val MEASUREMENT_NAME = "CitiLandingRepository"
        const val MSG = "Error during CitiLanding WFCC Landing Page Request"
    }
}
