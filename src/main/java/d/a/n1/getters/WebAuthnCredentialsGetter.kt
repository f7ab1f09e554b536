/*
 * Lists the user's WebAuthn credentials as an AbstractDataRequest. getCredentials takes no
 * arguments, so the key carries no data and is only cast to EmptyRequestParams. The response is
 * typed WFResponse<*>, which leaves the body's type open to callers. The error transformer gets an
 * empty map because there are no request fields to report. The measurement category is the
 * injected PerformanceScreen.
 */
package d.a.n1.getters

import app.network.errors.ResponseErrorTransformer
import app.network.requests.EmptyRequestParams
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.customer.network.request.WebAuthnRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

open class WebAuthnCredentialsGetter(
    private val webAuthnRequests: WebAuthnRequests,

    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<RequestKey, WFResponse<*>>(performanceManager) {

    override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<*>>> {
        // This cast is the only use of the key, so it only rejects keys that are not
        // EmptyRequestParams.
        param as EmptyRequestParams
        return webAuthnRequests.getCredentials()
    }

    override val measurementName: String = PERF_MEASUREMENT_WEBAUTHN_CREDENTIALS_REPOSITORY

    override val measurementCategory: PerformanceScreen = performanceMeasurementScreen

    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<*>>, out Response<WFResponse<*>>> {
        param as EmptyRequestParams

        // The empty map stands in for the body map that the parameterised WebAuthn getters pass.
        return ResponseErrorTransformer(TAG, PACKAGE_NAME, ERROR_MSG, emptyMap())
    }

    private companion object {
        const val TAG = "WebAuthnCredentialsGetter"
        const val PERF_MEASUREMENT_WEBAUTHN_CREDENTIALS_REPOSITORY =
            "WebAuthnCredentialsRepository"
        const val PACKAGE_NAME = "com.eldaza.customer.getters"
        const val ERROR_MSG = "WebAuthn Credentials error"

    }
}
