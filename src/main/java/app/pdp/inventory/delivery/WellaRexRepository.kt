/*
 * Fetches WellaRex and inventory data for a product page by copying the parameter fields into a
 * cart product request and sending it with the tracking token's transaction id. The single
 * response is wrapped as a data response, and buildKey gives each parameter set its cache key.
 */
package app.pdp.inventory.delivery

import app.checkout.request.CartProductRequest
import app.checkout.request.ProductWellaRexAndInventoryRequest
import app.data.request.DataRequest
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests

/**
 * A data fetcher for getting WellaRex information for your PDP
 */
class WellaRexRepository(private val productAndPdpRequests: ProductAndPdpRequests,
                         private val trackingInfo: TransactionToken) : DataRequest<PDPWellaRexAndInventoryParams, WFResponse<WFProductInventoryDelivery>> {

    /**
     * The key is the simple class name followed by the data class hash of all ten fields,
     * including the containsProductOption function's own hashCode.
     */
    override fun buildKey(param: PDPWellaRexAndInventoryParams) =
            WellaRexRepository::class.java.simpleName + param.hashCode()

    /**
     * singleOrError fails unless exactly one item arrives; ResponseWrapMapper.instance wraps that
     * item, and the cast fixes the type the interface expects.
     */
    override fun fetch(param: PDPWellaRexAndInventoryParams) =
            productAndPdpRequests.getWellaRexAndInventory(CartProductRequest(ProductWellaRexAndInventoryRequest(param.quantity,
                    param.eventId, param.defaultZip, param.isOpenBox, param.sku, param.productSessionData,
                    param.defaultOptionIds, param.kitSkuAndSubGroup, param.containsProductOption, param.isKit)), trackingInfo.transactionId)
                    .singleOrError()
                    .map(ResponseWrapMapper.instance)
                    as io.reactivex.Single<app.data.request.DataResponse<WFResponse<WFProductInventoryDelivery>>>

}
