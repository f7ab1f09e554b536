package app.rooms.marker

import app.cart.dialog.EldazaFragmentManager
import app.dalbebex.DalbeBexProductListener
import com.eldaza.models.responses.WFProduct
import product.model.ProductItem

/**
 * The room planner's way out to the rest of the app (CartShowNavigator implements it).
 */
interface RoomListEntry {

    /** Pushes the cart onto [eldazaFragmentManager]'s stack (the items-in-room list's way to the cart). */
    fun showCartFragment(eldazaFragmentManager: EldazaFragmentManager)

    /**
     * The catalog sheet's listener for the room screen: a picked product goes to onProductSelected
     * with its category id.
     */
    fun toDalbeBexListener(onProductSelected: (ProductItem, Int?) -> Unit): DalbeBexProductListener =
        object : DalbeBexProductListener {
            override fun onProductSelected(product: ProductItem, categoryId: Int?) = onProductSelected(product, categoryId)

            override fun onProductDetailsRequested(wfProduct: WFProduct) {}

            override fun isProductListEnabled(): Boolean = true
        }
}
