package dalrolia.items

import app.mvp.ViperView
import com.eldaza.models.responses.WFProduct

/**
 * The Items In Room View class
 */
interface ItemsInRoomView : ViperView<ItemsInRoomPresenter, ItemsInRoomRouter>,
    ItemsInRoomListener {
  /**
   * Event for product being clicked
   *
   * @param product WFProduct
   */
  fun onProductClicked(product: WFProduct)

  /**
   * Event for the room planner being clicked
   */
  fun onDalroLiaClicked()

  /**
   * Event for an item quantity being changed
   *
   * @param sku the sku
   * @param quantity the quantity updated
   */
  fun onItemQuantityChanged(sku: String, quantity: Int)

  fun destroy()
}
