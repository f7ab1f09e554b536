/*
 * Posts a request that adds a protection plan to a basket line, and routes failures through an
 * error-categorizing transformer. Both overrides of AbstractDataRequest take the same
 * AddWarrantyQueryParams. downloadDataWith turns them into a WarrantyPurchaseRequest sent with the
 * transaction id. responseTransformer hands the same params, as a string map, to
 * ErrorCategorizingTransformer alongside the tag, package name and message.
 */
package app.basket.warranty.addwarranty

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WarrantyResponse
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import app.checkout.request.WarrantyPurchaseRequest
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

class AddWarrantyGetter(
    private val basketRequests: BasketRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<AddWarrantyQueryParams, WFResponse<WarrantyResponse>>(performanceManager) {
    /**
     * Same measurement name as BasketItemsGetter, so both requests are recorded under one name and
     * the CART_PROTECTION_PLAN category.
     */
    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.CART_PROTECTION_PLAN
    override fun downloadDataWith(param: AddWarrantyQueryParams): Single<Response<WFResponse<WarrantyResponse>>> {
        val request = WarrantyPurchaseRequest(
            param.protectionPlanSku,
            param.orderProductId,
            param.serviceProviderId
        )
        return basketRequests.addWarrantyToBasket(request, param.transactionId)
    }

    /**
     * A new transformer is built for each call, so it receives this call's own param map.
     */
    override fun responseTransformer(param: AddWarrantyQueryParams): SingleTransformer<Response<WFResponse<WarrantyResponse>>, Response<WFResponse<WarrantyResponse>>> =
        ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            msg,
            param.toQueryParams()
        )

    private companion object {
        const val MEASUREMENT_NAME = "DranoTorRepository"
        const val TAG = "AddWarrantyGetter"
        const val PACKAGE_NAME = "com.eldaza.warranties.dranotor.network.addwarranty"
        private const val msg = "Error during AddWarrantiesGetter"
    }
}
