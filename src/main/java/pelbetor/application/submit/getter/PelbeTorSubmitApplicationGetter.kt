/*
 * Submits a new-customer PelbeTor financing application as a request built on the base data
 * request, which receives the performance manager. downloadDataWith hands the url and request body
 * from the params to the API service and returns its Single of the raw Retrofit response.
 * responseTransformer wraps that stream in an ErrorCategorizingTransformer built from this class's
 * constants and the params' request map. The two measurement properties give the screen category
 * and metric name that label this request's performance measurement.
 */
package pelbetor.application.submit.getter

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.financing.pelbetor.request.PelbeTorApplicationSubmitRequestParams
import com.eldaza.financing.application.network.request.PelbeTorApplicationSubmitRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.offers.presentation.PelbeTorApplicationSubmitResponse
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

/**
 * Request that submits a new customer PelbeTor financing application.
 *
 * @property apiService service used to send the submit request
 */
class PelbeTorSubmitApplicationGetter(private val apiService: PelbeTorApplicationSubmitRequests,
                                    performanceManager: PerformanceManager) :
    AbstractDataRequest<PelbeTorApplicationSubmitRequestParams, WFResponse<PelbeTorApplicationSubmitResponse>>(performanceManager) {

    /**
     * The key must be a PelbeTorApplicationSubmitRequestParams. Any other RequestKey fails this cast
     * with a ClassCastException before a request is sent.
     */
    override fun downloadDataWith(param: PelbeTorApplicationSubmitRequestParams): Single<Response<WFResponse<PelbeTorApplicationSubmitResponse>>> {
        val params: PelbeTorApplicationSubmitRequestParams = param
        // The endpoint comes from the params, not from a constant, so this one service call goes
        // to whatever url the caller supplies.
        return apiService.submitNewCustomerPelbeTorApplication(
            params.url, params.request)
    }

    override fun responseTransformer(param: PelbeTorApplicationSubmitRequestParams): SingleTransformer<in Response<WFResponse<PelbeTorApplicationSubmitResponse>>, out Response<WFResponse<PelbeTorApplicationSubmitResponse>>> {
        val params: PelbeTorApplicationSubmitRequestParams = param
        // A new transformer is built on each call, pairing the fixed TAG, PACKAGE_NAME and MSG
        // with this request's own parameter map.
        return ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }

    override val measurementCategory: PerformanceScreen
        get() = PerformanceScreen.PELBETOR_NEW_CUSTOMER_SUBMIT_APPLICATION

    override val measurementName: String
        get() = MEASUREMENT_NAME

    /**
     * Private constants shared by responseTransformer and measurementName; renaming
     * MEASUREMENT_NAME changes the metric name reported for this request.
     */
    private companion object {
        const val MEASUREMENT_NAME = "PelbeTorNewCustomerSubmitApplication"
        /**
         * TAG and MSG go only to the error transformer, separate from the metric name above.
         */
        const val TAG = "PelbeTorApplicationSubmitGetter"
        const val MSG = "Error during PelbeTor new customer submit application"
        const val PACKAGE_NAME = "package com.eldaza.financing.application.network.getter"
    }
}
