package d.a.n1.getters

import app.network.errors.ResponseErrorTransformer
import app.network.requests.StaticRequestParams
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
open class WebAuthnNewGetter(
    private val webAuthnRequests: WebAuthnRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<RequestKey>(performanceManager) {

    override fun downloadDataWith(param: RequestKey): v<*> {
        // The key must be StaticRequestParams, although newSession reads nothing from it.
        param as StaticRequestParams
        return webAuthnRequests.newSession()
    }

    /**
     * The name stays the same whatever screen is passed in.
     */
    override val measurementName: String = PERF_MEASUREMENT_WEBAUTHN_NEW_REPOSITORY

    override val measurementScreenName: PerformanceScreen = performanceMeasurementScreen

    override fun responseTransformer(param: RequestKey): a0<Any, *> {
        param as StaticRequestParams

        // newSession sends no body, so the error transformer gets an empty map.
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
