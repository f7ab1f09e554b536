/*
 * Sends a new zip code through hotDealsRequests.updateZipCode and returns the call's
 * WFUpdateZipCodeResponse in the AbstractDataRequest shape. downloadDataWith casts the key to
 * HotDealsUpdateZipcodeRequestParams, wraps its zipCode in a ZipcodeHolder and passes the current
 * transaction id. responseTransformer casts the same key and wraps its request map in an
 * ErrorCategorizingTransformer. Unlike the GraphQL getters, it sends no query object or hash.
 */
package app.hotdeals.network.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.hotdeals.params.HotDealsUpdateZipcodeRequestParams
import app.checkout.request.ZipcodeHolder
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.HotDealsRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFUpdateZipCodeResponse

class HotDealsUpdateZipcodeRequestGetter (
    private val hotDealsRequests: HotDealsRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<WFUpdateZipCodeResponse>>(performanceManager) {

    private companion object {
        const val TAG = "HotDealsUpdateZipcodeRequestGetter"
        const val PACKAGE_NAME = "com.example.hotdeals.network.getters"
        const val MSG = "Error during $TAG"
        const val MEASUREMENT_NAME = "HotDealsRepository"
    }

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.SUPERBROWSEHOTDEALS

    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<WFUpdateZipCodeResponse>>> {
        val params = key as HotDealsUpdateZipcodeRequestParams
        // The zip code passes through unchanged, with no format or emptiness check here, so
        // whatever the params hold reaches updateZipCode.
        return hotDealsRequests.updateZipCode(ZipcodeHolder(params.zipCode), trackingInfo.transactionId)
    }

    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<WFUpdateZipCodeResponse>>, out Response<WFResponse<WFUpdateZipCodeResponse>>> {
        val params = key as HotDealsUpdateZipcodeRequestParams
        // Both methods need a HotDealsUpdateZipcodeRequestParams key, since any other RequestKey
        // throws ClassCastException at the cast. A new transformer is built per call with this
        // key's request map.
        return ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }
}
