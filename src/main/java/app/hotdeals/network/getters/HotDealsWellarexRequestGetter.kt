/*
 * Wraps a single REST call, hotDealsRequests.getWellarexAndInventory, as an AbstractDataRequest
 * whose result is Response<WFResponse<WFProductInventoryDelivery>>. downloadDataWith passes the
 * params' productWellaRexAndInventory object straight through, with the transaction id read from
 * trackingInfo at call time. responseTransformer builds a transformer from the same params'
 * request map. Each method casts the key on its own, and neither keeps the params between calls.
 */
package app.hotdeals.network.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.hotdeals.params.HotDealsWellarexRequestParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.HotDealsRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFProductInventoryDelivery

/**
 * Fetches wellarex and inventory data through the REST HotDealsRequests client rather than
 * GraphQL, so errors pass through ErrorCategorizingTransformer.
 */
class HotDealsWellarexRequestGetter(
    private val hotDealsRequests: HotDealsRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<WFProductInventoryDelivery>>(performanceManager) {

    private companion object {
        const val TAG = "HotDealsWellarexRequestGetter"
        const val PACKAGE_NAME = "com.example.hotdeals.network.getters"
        const val MSG = "Error during $TAG"
        const val MEASUREMENT_NAME = "HotDealsRepository"
    }

    override val measurementName = MEASUREMENT_NAME
    /**
     * These are the same measurement name and category as every other hot-deals getter here, so
     * this REST call reports under the same name.
     */
    override val measurementCategory = PerformanceScreen.SUPERBROWSEHOTDEALS

    /**
     * The key must be a HotDealsWellarexRequestParams; any other RequestKey throws
     * ClassCastException here.
     */
    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<WFProductInventoryDelivery>>> {
        val params = key as HotDealsWellarexRequestParams
        // The params supply one object rather than separate fields, so the contents of the request
        // are fixed by whoever built productWellaRexAndInventory.
        return hotDealsRequests.getWellarexAndInventory(params.productWellaRexAndInventory, trackingInfo.transactionId)
    }

    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<WFProductInventoryDelivery>>, out Response<WFResponse<WFProductInventoryDelivery>>> {
        val params = key as HotDealsWellarexRequestParams
        // A new ErrorCategorizingTransformer is built per call with this key's request map, so the
        // transformer holds this request's inputs and not those of an earlier call.
        return ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }
}
