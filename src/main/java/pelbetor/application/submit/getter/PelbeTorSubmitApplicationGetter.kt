package pelbetor.application.submit.getter

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.financing.pelbetor.request.PelbeTorApplicationSubmitRequestParams
import com.eldaza.financing.application.network.request.PelbeTorApplicationSubmitRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

/**
 * Request that submits a new customer PelbeTor financing application.
 *
 * @property apiService service used to send the submit request
 */
class PelbeTorSubmitApplicationGetter(private val apiService: PelbeTorApplicationSubmitRequests,
                                    performanceManager: PerformanceManager) :
    AbstractDataRequest<RequestKey>(performanceManager) {

    /**
     * The key must be a PelbeTorApplicationSubmitRequestParams. Any other RequestKey fails this cast
     * with a ClassCastException before a request is sent.
     */
    override fun downloadDataWith(param: RequestKey): v<*> {
        val params: PelbeTorApplicationSubmitRequestParams = param as PelbeTorApplicationSubmitRequestParams
        return apiService.submitNewCustomerPelbeTorApplication(
            params.getUrl(), params.getRequest())
    }

    override fun responseTransformer(param: RequestKey): a0<*, *> {
        val params: PelbeTorApplicationSubmitRequestParams = param as PelbeTorApplicationSubmitRequestParams
        // Errors are categorized with the request map attached, so a failure report carries the
        // parameters that produced it.
        return ErrorCategorizingTransformer<Any>(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }

    /**
     * The category and the name together label the performance measurement for this submit call.
     */
    override fun getMeasurementCategory(): PerformanceScreen {
        return PerformanceScreen.PELBETOR_NEW_CUSTOMER_SUBMIT_APPLICATION
    }

    override fun getMeasurementName(): String {
        return MEASUREMENT_NAME
    }

    private companion object {
        const val MEASUREMENT_NAME = "PelbeTorNewCustomerSubmitApplication"
        const val TAG = "PelbeTorApplicationSubmitGetter"
        const val MSG = "Error during PelbeTor new customer submit application"
        const val PACKAGE_NAME = "package com.eldaza.financing.application.network.getter"
    }
}
