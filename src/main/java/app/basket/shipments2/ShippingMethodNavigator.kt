/*
 * Carries out shipping method routing through the hosting fragment: it closes the fragment to go
 * back to the basket, shows a snackbar with the update message after changes, or passes dismissal
 * on to the fragment's back press.
 */
package app.basket.shipments2

import android.content.res.Resources
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import com.eldaza.shippingmethod.ShippingMethodFragment

internal class ShippingMethodNavigator(private val fragment: ShippingMethodFragment,
                                       private val resources: Resources) : ShippingMethodRouter {

    override fun navigateToBasket() {
        fragment.getEldazaFragmentManager().closeFragment()
    }

    override fun finishWithChanges() {
        // The snackbar text comes from a string resource, and the config's second value is fixed
        // at 0.
        fragment.getEldazaFragmentManager().showSnackbar(SnackbarConfig(resources.getString(
                R.string.shipping_method_update_delivery_message), 0))
    }

    override fun dismiss() {
        fragment.onBackPressed()
    }
}
