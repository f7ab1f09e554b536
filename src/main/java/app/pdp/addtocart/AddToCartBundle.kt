/*
 * Groups the possibly null inventory state, the PDP service state, the product data model and the
 * source product into one value, so add-to-cart code receives them together.
 */
package app.pdp.addtocart

import app.inventory.WellarexInventoryStore
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import com.eldaza.models.responses.WFProduct

/**
 * Bundling the params needed for add to cart
 */
data class AddToCartBundle(
    val inventory: WellarexInventoryStore.InventoryState?,
    val state: PdpServiceState,
    val dataModel: ProductDataModel,
    val sourceProduct: WFProduct
) {
    /**
     * Logs show the label PDPAddToCartBasketBundle rather than the class name.
     */
    override fun toString(): String =
        "PDPAddToCartBasketBundle(inventory=$inventory, state=$state, dataModel=$dataModel, sourceProduct=$sourceProduct)"
}
