package d.a.n1.getters

import app.network.errors.ResponseErrorTransformer
import app.network.requests.WebAuthnLoginRequestParams
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.customer.network.request.WebAuthnRequests
import l2.b.a0
import l2.b.v

/**
 * The screen comes from the caller, so one getter can be timed against different screens.
 */
open class WebAuthnLoginGetter(
    private val webAuthnRequests: WebAuthnRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<RequestKey>(performanceManager) {

    override fun downloadDataWith(param: RequestKey): v<*> {
        // Any other RequestKey type throws ClassCastException here.
        param as WebAuthnLoginRequestParams
        return webAuthnRequests.login(param.webAuthnLoginRequest)
    }

    /**
     * The name stays the same whatever screen is passed in.
     */
    override val measurementName: String = PERF_MEASUREMENT_WEBAUTHN_LOGIN_REPOSITORY

    override val measurementScreenName: PerformanceScreen = performanceMeasurementScreen

    override fun responseTransformer(param: RequestKey): a0<Any, *> {
        param as WebAuthnLoginRequestParams

        // The request's body map goes to the error transformer along with the error.
        return ResponseErrorTransformer(TAG, PACKAGE_NAME, ERROR_MSG, param.toBodyMap())
    }

    private companion object {
        const val TAG = "WebAuthnLoginGetter"
        const val PERF_MEASUREMENT_WEBAUTHN_LOGIN_REPOSITORY =
            "WebAuthnLoginRepository"
        const val PACKAGE_NAME = "com.eldaza.customer.getters"
        const val ERROR_MSG = "WebAuthn Login error"

    }
}
