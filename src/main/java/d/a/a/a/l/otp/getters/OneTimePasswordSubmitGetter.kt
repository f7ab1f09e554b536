/*
 * Implements the two AbstractDataRequest hooks for submitting an entered one-time password, with a
 * security-question payload in the result. downloadDataWith makes the call and responseTransformer
 * supplies the error handling for its Response, and both are built from the same params object.
 */
package d.a.a.a.l.otp.getters

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import d.a.a.a.l.otp.params.OneTimePasswordSubmitRequestParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.otp.OneTimePasswordRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import creditcard.application.response.SecurityQuestionResponse
import retrofit2.Response

internal class OneTimePasswordSubmitGetter(
    private val apiService: OneTimePasswordRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<OneTimePasswordSubmitRequestParams, WFResponse<SecurityQuestionResponse>>(performanceManager) {
    /**
     * These constants label this request and its screen category for the performance metrics,
     * whose manager is passed to the base class.
     */
    override val measurementName: String =
        MEASUREMENT_NAME
    override val measurementCategory: PerformanceScreen =
        PerformanceScreen.CITI_ONE_TIME_PASSWORD

    /**
     * Arguments go by position to submitOneTimePassword. url and transactionId share the String
     * type, so their order is not checked by the compiler.
     */
    override fun downloadDataWith(param: OneTimePasswordSubmitRequestParams): Single<Response<WFResponse<SecurityQuestionResponse>>> {
        val params = param
        return apiService.submitOneTimePassword(
            params.url,
            params.request,
            params.transactionId
        )
    }

    /**
     * Error context comes from the params' toMap, which holds the url and request text and leaves
     * out transactionId.
     */
    override fun responseTransformer(param: OneTimePasswordSubmitRequestParams): SingleTransformer<in Response<WFResponse<SecurityQuestionResponse>>, out Response<WFResponse<SecurityQuestionResponse>>> {
        val params = param
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            MSG,
            params.toMap()
        )
    }

    /**
     * TAG, PACKAGE_NAME and MSG feed the error transformer in that order, and MEASUREMENT_NAME
     * names the metric.
     */
    private companion object {
        const val MEASUREMENT_NAME = "OTPSubmit"
        const val TAG = "OneTimePasswordSubmitGetter"
        const val PACKAGE_NAME = "com.example.creditcard.citi.otp.network.getters"
        const val MSG = "Error during Citi OTP Submit New Code Request"
    }
}
