package app.registry.manage

import app.cart.dialog.EldazaFragmentManager
import app.pdp.AddToCartArgs

/**
 * The cart, event and product screens that the manage page opens on the fragment manager it is
 * given.
 */
interface RegistryManageTarget {
    fun openCart(pageContentOpener: EldazaFragmentManager)

    fun openEventSelvenor(pageContentOpener: EldazaFragmentManager, eventId: Long)

    fun openProductPage(pageOpener: EldazaFragmentManager, builder: AddToCartArgs.AddToCartArgsBuilder)
}
