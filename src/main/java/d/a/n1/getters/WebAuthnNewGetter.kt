/*
 * Opens a new WebAuthn session as an AbstractDataRequest. newSession takes no arguments, so the
 * key is only cast to StaticRequestParams and no field of it is read. The result is typed as
 * WFResponse<WebAuthnNewResponse>. The error transformer gets an empty map in place of request
 * fields. The measurement category comes from the injected PerformanceScreen.
 */
package d.a.n1.getters

import app.network.errors.ResponseErrorTransformer
import app.network.requests.StaticRequestParams
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.customer.network.request.WebAuthnRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import com.eldaza.customer.network.response.WebAuthnNewResponse
import retrofit2.Response

open class WebAuthnNewGetter(
    private val webAuthnRequests: WebAuthnRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<RequestKey, WFResponse<WebAuthnNewResponse>>(performanceManager) {

    override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<WebAuthnNewResponse>>> {
        // A key that is not StaticRequestParams throws ClassCastException here before any request
        // is made.
        param as StaticRequestParams
        return webAuthnRequests.newSession()
    }

    override val measurementName: String = PERF_MEASUREMENT_WEBAUTHN_NEW_REPOSITORY

    override val measurementCategory: PerformanceScreen = performanceMeasurementScreen

    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<WebAuthnNewResponse>>, out Response<WFResponse<WebAuthnNewResponse>>> {
        param as StaticRequestParams

        // An empty map is passed because the session request carries no body fields.
        return ResponseErrorTransformer(TAG, PACKAGE_NAME, ERROR_MSG, emptyMap())
    }

    private companion object {
        const val TAG = "WebAuthnNewGetter"
        const val PERF_MEASUREMENT_WEBAUTHN_NEW_REPOSITORY =
            "WebAuthnNewRepository"
        const val PACKAGE_NAME = "com.eldaza.customer.getters"
        const val ERROR_MSG = "WebAuthn New error"

    }
}
