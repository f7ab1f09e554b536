/*
 * Supplies add-to-cart data for a product page by waiting on the cached product, then installing a
 * StateResponseDispatcher as the response callback of the state channel. The dispatcher receives
 * this adder, the page data model, the product and the caller's callback, so onCreated is never
 * called directly here.
 */
package app.pdp.sections

import com.eldaza.models.responses.WFProduct
import app.pdp.Converter2
import d.a.z.addtocart.AddToCartDataSource
import app.inventory.WellarexInventoryStore
import pdp.contract.ObservableValue
import pdp.contract.RequestResponseChannel
import app.pdp.addtocart.AddToCartBundle
import app.pdp.addtocart.AddToCartDataModel
import app.pdp.state.mutable.MutablePdpState
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState

class BasketItemAdder(
    private val inventoryManager: WellarexInventoryStore,
    private val productCache: ObservableValue<WFProduct>,
    private val stateManager: RequestResponseChannel<MutablePdpState, PdpServiceState>,
    private val basketToDataModelTransformer: Converter2<AddToCartBundle, AddToCartDataModel>,
    private val basketDataModelToATCDataModelTransformer: Converter2<AddToCartDataModel, app.cart.model.AddToCartDataModel>
) : AddToCartDataSource {
    /**
     * Returns the inventory store, not the state channel, despite the getter's name.
     */
    fun getStateManager() = inventoryManager

    fun getStateMapper() = basketToDataModelTransformer

    fun getDataModelMapper() = basketDataModelToATCDataModelTransformer

    override fun loadAddToCartData(
        dataModel: ProductDataModel,
        onCreated: (app.cart.model.AddToCartDataModel) -> Unit
    ) {
        // Null values from the cache are ignored, and each non-null value installs a fresh
        // dispatcher.
        productCache.observe {
            if (it != null) {
                stateManager.setResponseCallback(
                        StateResponseDispatcher(this, dataModel, it, onCreated)
                )
            }
        }
    }
}
