/*
 * Fetches the product detail view for a sku through the product-and-PDP Retrofit calls rather than
 * GraphQL. downloadDataWith builds a ProductDetailRequest from the sku, a fixed store id and the
 * event id, converts it to a query map and sends it with the page tracker's transaction id.
 * responseTransformer wraps the response in an ErrorCategorizingTransformer that carries the
 * params' own query map, which holds the sku and "ds" entries but not the store id.
 */
package pdp.network

import app.checkout.request.ProductDetailRequest
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.WFResponse
import retrofit2.Response
import scribe.page.TrackablePage

class PdpProductDetailsGetter internal constructor(
        private val productAndPdpRequests: ProductAndPdpRequests,
        private val scribeTracker: TrackablePage,
        performanceManager: PerformanceManager) : AbstractDataRequest<PDPProductDetailsRequestParams, WFResponse<WFProductDetailViewSchema>>(performanceManager) {

    override val measurementName: String = MEASUREMENT_NAME

    override fun downloadDataWith(param: PDPProductDetailsRequestParams): Single<Response<WFResponse<WFProductDetailViewSchema>>> {
        // Two query maps exist: this one, from ProductDetailRequest, goes to the server, while the
        // params' map goes only to the error transformer.
        val queryMap = ProductDetailRequest(param.sku, STORE_ID,
                param.eventId).toQueryMap()
        return productAndPdpRequests.wrappedProductDetail(queryMap, scribeTracker.transactionId)
    }

    override fun responseTransformer(param: PDPProductDetailsRequestParams): SingleTransformer<in Response<WFResponse<WFProductDetailViewSchema>>, out Response<WFResponse<WFProductDetailViewSchema>>> {
        return ErrorCategorizingTransformer<WFResponse<WFProductDetailViewSchema>>(TAG, PACKAGE_NAME, MSG,
                param.toQueryMap())
    }

    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP

    companion object {

        private const val PACKAGE_NAME = "com.eldaza.pdp.network"
        private const val MEASUREMENT_NAME = "fetchProductDetails"
        private const val TAG = "PDPProductDetailsGetter"
        private const val MSG = "Error during $TAG"
        /**
         * Fixed store id passed to every ProductDetailRequest this getter builds.
         */
        private const val STORE_ID = 49
    }
}
