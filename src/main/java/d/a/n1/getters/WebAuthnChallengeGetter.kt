/*
 * Requests a WebAuthn challenge as an AbstractDataRequest keyed by RequestKey. downloadDataWith
 * sends the challenge payload held by WebAuthnChallengeRequestParams through
 * WebAuthnRequests.getChallenge. responseTransformer wraps the resulting Single in a
 * ResponseErrorTransformer built from the same params. The measurement category is whichever
 * PerformanceScreen the caller injects, so one class can be measured under different screens. Any
 * other key type makes either hook throw ClassCastException.
 */
package d.a.n1.getters

import app.network.errors.ResponseErrorTransformer
import app.network.requests.WebAuthnChallengeRequestParams
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.customer.network.request.WebAuthnRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import com.eldaza.customer.network.response.WebAuthnChallengeResponse
import retrofit2.Response

open class WebAuthnChallengeGetter(
    private val webAuthnRequests: WebAuthnRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<RequestKey, WFResponse<WebAuthnChallengeResponse>>(performanceManager) {

    override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<WebAuthnChallengeResponse>>> {
        param as WebAuthnChallengeRequestParams
        // The Single from getChallenge is returned as is, and no mapping or retry is added here.
        return webAuthnRequests.getChallenge(param.webAuthnChallengeRequest)
    }

    override val measurementName: String = PERF_MEASUREMENT_WEBAUTHN_CHALLENGE_REPOSITORY

    override val measurementCategory: PerformanceScreen = performanceMeasurementScreen

    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<WebAuthnChallengeResponse>>, out Response<WFResponse<WebAuthnChallengeResponse>>> {
        param as WebAuthnChallengeRequestParams

        // The tag, package and message constants from the companion object go in with
        // param.toBodyMap(), which gives the transformer the request's fields.
        return ResponseErrorTransformer(TAG, PACKAGE_NAME, ERROR_MSG, param.toBodyMap())
    }

    /**
     * PACKAGE_NAME here ends in .getters, unlike the value CustomerGetter passes to its
     * transformer.
     */
    private companion object {
        const val TAG = "WebAuthnChallengeGetter"
        const val PERF_MEASUREMENT_WEBAUTHN_CHALLENGE_REPOSITORY =
            "WebAuthnChallengeRepository"
        const val PACKAGE_NAME = "com.eldaza.customer.getters"
        const val ERROR_MSG = "WebAuthn Challenge error"

    }
}
