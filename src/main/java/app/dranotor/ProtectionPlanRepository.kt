/*
 * Data source the interactor binds itself to: fetches the product for an order product and option
 * ids, refetches or updates its warranty, and clears held data, with results delivered through
 * callbacks.
 */
package app.dranotor

import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WarrantyResponse
import app.mvp.ViperViewBinder

interface ProtectionPlanRepository : ViperViewBinder<ProtectionPlanInteractor> {

    fun fetchProduct(
        orderProductId: Long,
        optionIds: List<Int>,
        listener: (WFProduct?) -> Unit
    )

    fun fetchWarranty(
        warrantyOrderId: String,
        listener: (WFResponse<WarrantyResponse>) -> Unit
    )

    fun clear()

    fun updateWarranty(
        warrantyOrderId: String,
        orderProductId: String,
        serviceProviderId: Long,
        listener: (WFResponse<WarrantyResponse>) -> Unit
    )
}
