/*
 * Opens the cart on top of the current content: the factory builds a cart fragment from resources
 * and hands it to a callback that pushes it.
 */
package app.navigation

import android.content.res.Resources
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.rooms.marker.RoomListEntry

class CartShowNavigator(
    private val resources: Resources,
    private val cartFragmentInstanceProvider: CartFragmentFactory
) : RoomListEntry {
    override fun showCartFragment(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) {
            eldazaFragmentManager.pushContent(it)
        }
    }
}
