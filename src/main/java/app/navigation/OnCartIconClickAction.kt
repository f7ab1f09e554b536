/*
 * Handles a cart icon click from the related items screen. The RelatedItemsFragment is read
 * through the shim's weak reference, so a collected fragment makes the click do nothing. A
 * fragment that is not hosted by a MainActivity only gets onCartIconClick. Otherwise the drawer is
 * closed and CartFragmentFactory delivers the cart to RelatedItemsCartOpener.
 */
package app.navigation

import app.drawer.DrawerComponentFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.relateditems.RelatedItemsFragment

/**
 * A callback on when cart icon is clicked
 */
class OnCartIconClickAction(private val addToCartShim: AddToCartShimImpl) : () -> Unit {
    override fun invoke() {
        val containerFragment: RelatedItemsFragment? = addToCartShim.relatedItemsFragmentWeakReference?.get()

        containerFragment?.onCartIconClick()

        val activity: MainActivity?
        val host = containerFragment?.activity
        // activity can only be non-null when containerFragment is non-null, which is why
        // containerFragment!! below is reached only with a fragment present.
        activity = if (host is MainActivity) host else null

        if (activity != null) {
            // The drawer is dismissed before the cart fragment is requested.
            DrawerComponentFragment.dismissDrawer(activity)

            addToCartShim.cartFragmentInstanceProvider
                .createCartFragment(addToCartShim.resources, onNewInstance = RelatedItemsCartOpener(activity, containerFragment!!))
        }
    }

}
