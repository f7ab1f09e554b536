/*
 * Declares navigation actions for the add-to-cart flow. The shim supplies an implementation
 * through getNavigator, and AddToCartModule forwards it.
 */
package d.a.z.addtocart

import app.pdp.camera.Callback
import d.a.z.optional.Optional

interface AddToCartNavigator {

    fun showErrorMessage(msg: String)

    fun showProgress()

    fun onDismiss()

    fun showAddToCartSnackbar()

    fun openCart()

    fun openCartWithOptions(url: String, title: Optional<String>, onDismiss: () -> Unit, callback: Callback)
}
