/*
 * For each service state, subscribes to the basket item adder's state manager. Every add-to-cart
 * response is combined with that state, the page model and the product, mapped into a cart data
 * model and passed to onCreated.
 */
package app.pdp.sections

import app.cart.model.AddToCartDataModel
import app.inventory.WellarexInventoryStore.InventoryState as AddToCartResponse
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.pdp.addtocart.AddToCartBundle as AddToCartSource
import com.eldaza.models.responses.WFProduct

class StateResponseDispatcher(
    private val basketItemAdder: BasketItemAdder,
    private val dataModel: ProductDataModel,
    private val product: WFProduct,
    private val onCreated: (AddToCartDataModel) -> Unit) : (PdpServiceState) -> Unit {
  override fun invoke(newState: PdpServiceState) {
    basketItemAdder.getStateManager().subscribe { response: AddToCartResponse ->
      val addToCartState = basketItemAdder.getStateMapper().map(AddToCartSource(response, newState, dataModel, product))
      // Mapping runs in two steps, from source bundle to add-to-cart state and then from state to
      // data model.
      val addToCartDataModel = basketItemAdder.getDataModelMapper().map(addToCartState)
      onCreated.invoke(addToCartDataModel)
    }
  }
}
