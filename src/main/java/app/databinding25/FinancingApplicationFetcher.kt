/*
 * Fetches a financing application by overriding the hooks that AbstractDataRequest declares.
 * downloadDataWith requests the application from the URL in the params and returns the raw
 * Retrofit Response as a Single. responseTransformer wraps that response in an
 * ErrorCategorizingTransformer built from the companion constants. The two measurement properties
 * file this request's performance data under the financing screen with the name "WFinGetter".
 */
package app.databinding25

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.offers.presentation.GetWFinRequestParams
import app.offers.presentation.WFinResponse
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.financing.FinancingRequests
import com.eldaza.models.responses.WFResponse
import retrofit2.Response
import io.reactivex.SingleTransformer
import io.reactivex.Single

internal open class FinancingApplicationFetcher(
    private val financingRequests: FinancingRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<GetWFinRequestParams, WFResponse<WFinResponse>>(
    performanceManager
) {

    /**
     * Backing values for measurementCategory and measurementName below, fixed for every instance.
     */
    private val measurementScreenName = PerformanceScreen.FINANCING
    private val measurementNameValue = "WFinGetter"

    /**
     * Constants used as the error context that responseTransformer passes to
     * ErrorCategorizingTransformer.
     */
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

    /**
     * Returns the Retrofit Response unwrapped, so the transformer can still inspect the HTTP
     * status and error body.
     */
    override fun downloadDataWith(param: GetWFinRequestParams): Single<Response<WFResponse<WFinResponse>>> {
        // The key is typed as GetWFinRequestParams, so the cast here and in responseTransformer
        // always holds.
        param as GetWFinRequestParams
        return financingRequests.getWFinApplication(param.url)
    }

    /**
     * A new transformer is built for each call, so its error context carries only this request's
     * parameters.
     */
    override fun responseTransformer(param: GetWFinRequestParams): SingleTransformer<in Response<WFResponse<WFinResponse>>, out Response<WFResponse<WFinResponse>>> {
        param as GetWFinRequestParams
        // Errors are categorised using the companion constants together with the request's query
        // parameters.
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE,
            MSG,
            param.toMap()
        )
    }

    /**
     * Together with measurementName, this identifies this request's timings to the
     * PerformanceManager given to the base class.
     */
    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override val measurementName: String
        get() = measurementNameValue

}
