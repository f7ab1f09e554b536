/*
 * Inputs for AddToCartDataMapper: product attributes, the sku checked against inventory, the
 * service availability state, and the toggles.
 */
package d.a.z.pa.addtocart.data

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState

data class PDPAddToCartBundle(
    val product: ProductDataModel,
    val sku: String,
    val state: PdpServiceState,
    val featureToggles: AddToCartFeatureToggles
)
