/*
 * Removes a warranty from the basket by its order product id. The base request runs the call, and
 * errors pass through a categorizing transformer tagged with this class's name and the request
 * parameters. Timing is recorded under the cart protection plan screen.
 */
package app.warranties.checkout.removal

import app.checkout.request.RemoveItemRequest
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WarrantyResponse

class RemoveWarrantyGetter(
    private val basketRequests: BasketRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RemoveWarrantyQueryParams, WFResponse<WarrantyResponse>>(performanceManager) {

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override val measurementName: String
        get() = MEASUREMENT_NAME

    private val measurementScreenName = PerformanceScreen.CART_PROTECTION_PLAN

    /**
     * Only orderProductId goes into the request body; the transaction id is passed separately.
     */
    override fun downloadDataWith(param: RemoveWarrantyQueryParams) =
        basketRequests.removeWarrantyFromBasket(RemoveItemRequest(param.orderProductId), param.transactionId)

    /**
     * The transformer is typed on the full wrapped response and gets the parameter map for its
     * error reports.
     */
    override fun responseTransformer(param: RemoveWarrantyQueryParams) =
        ErrorCategorizingTransformer<WFResponse<WarrantyResponse>>(
            TAG,
            PACKAGE_NAME,
            msg,
            param.toMap()
        )

    private companion object {
        const val TAG = "RemoveWarrantyGetter"
        const val MEASUREMENT_NAME = "DranoTorRepository"
        const val PACKAGE_NAME = "com.example.warranties.dranotor.network.removewarranty"
        const val msg = "Error during RemoveWarrantyGetter"
    }
}
