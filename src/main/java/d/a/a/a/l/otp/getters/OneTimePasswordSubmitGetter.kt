package d.a.a.a.l.otp.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import d.a.a.a.l.otp.params.OneTimePasswordSubmitRequestParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.otp.OneTimePasswordRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

internal class OneTimePasswordSubmitGetter(
    private val apiService: OneTimePasswordRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey>(performanceManager) {
    /**
     * Timing for this call is recorded under this name and screen.
     */
    override val measurementName: String =
        MEASUREMENT_NAME
    override val measurementScreenName: PerformanceScreen =
        PerformanceScreen.CITI_ONE_TIME_PASSWORD

    override fun sendRequest(param: RequestKey): v<*> {
        // Any other RequestKey type makes this cast throw ClassCastException.
        val params = param as OneTimePasswordSubmitRequestParams
        return apiService.submitOneTimePassword(
            params.url,
            params.request,
            params.transactionId
        )
    }

    override fun buildResult(param: RequestKey): a0<*> {
        val params = param as OneTimePasswordSubmitRequestParams
        // Failures are handled with this tag, location and message plus the request's path and
        // body from toMap.
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            MSG,
            params.toMap()
        )
    }

    private companion object {
        const val MEASUREMENT_NAME = "OTPSubmit"
        const val TAG = "OneTimePasswordSubmitGetter"
        const val PACKAGE_NAME = "com.example.creditcard.citi.otp.network.getters"
        const val MSG = "Error during Citi OTP Submit New Code Request"
    }
}
