/*
 * One displayed kit row; priceText is absent when the parent product has no sale price.
 */
package app.pdp.kits.model

import app.pdp.model.PDPProductDataModel as ProductDataModel
import d.a.z.optional.Optional
import app.pdp.servicestate.PdpServiceState

data class PDPKitsItem(
    val shippingText: String,
    val priceText: Optional<String>,
    val product: ProductDataModel,
    val state: PdpServiceState,
    val isOutOfStock: Boolean
)
