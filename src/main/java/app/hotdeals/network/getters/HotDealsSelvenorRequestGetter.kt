/*
 * Turns a HotDealsSelvenorRequestParams key into a call on hotDealsRequests.getSelvenorProducts
 * and pairs it with an ErrorCategorizingTransformer, where the GraphQL getters use
 * AbstractGraphQLErrorTransformer instead. The response stays typed as
 * Response<WFResponse<WFSelvenor>> from the call through the transformer, whose input and output
 * types match. The getter keeps no page state of its own, so each page needs a new key that
 * carries its page number.
 */
package app.hotdeals.network.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.hotdeals.params.HotDealsSelvenorRequestParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.HotDealsRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFSelvenor

/**
 * Pages through selvenor products for a SKU and refId via the REST HotDealsRequests client.
 */
class HotDealsSelvenorRequestGetter(
    private val hotDealsRequests: HotDealsRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<WFSelvenor>>(performanceManager) {

    private companion object {
        const val TAG = "HotDealsSelvenorRequestGetter"
        const val PACKAGE_NAME = "com.example.hotdeals.network.getters"
        const val MSG = "Error during $TAG"
        /**
         * This getter uses the same measurement name and SUPERBROWSEHOTDEALS category as the
         * GraphQL hot-deals getters, so REST and GraphQL calls report under one name.
         */
        const val MEASUREMENT_NAME = "HotDealsRepository"
    }

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.SUPERBROWSEHOTDEALS

    /**
     * Throws ClassCastException if the key is not a HotDealsSelvenorRequestParams.
     */
    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<WFSelvenor>>> {
        val params = key as HotDealsSelvenorRequestParams
        // Page, sort and filter all come from params.selvenorRequest. Here the
        // transaction id is the live trackingInfo value.
        return hotDealsRequests.getSelvenorProducts(params.sku, params.refId, params.selvenorRequest.curPage, params.selvenorRequest.sort, params.selvenorRequest.filter, trackingInfo.transactionId)
    }

    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<WFSelvenor>>, out Response<WFResponse<WFSelvenor>>> {
        val params = key as HotDealsSelvenorRequestParams
        // ErrorCategorizingTransformer gets no explicit type argument; Kotlin infers its types
        // from the declared return type. The request map of this key goes with TAG, PACKAGE_NAME
        // and MSG.
        return ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }
}
