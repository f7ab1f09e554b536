/*
 * Forwards the section's routing calls to the AddToCartNavigator held by ComponentHolder, except a
 * successful add, which only dismisses the cart controller.
 */
package app.pdp.cart

import app.pdp.camera.Callback
import d.a.z.addtocart.AddToCartNavigator
import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.addtocart.di.ComponentHolder
import d.a.z.optional.Optional

class AddToCartRouterImpl : PDPAddToCartSection.Router {

    /**
     * Looked up on every access rather than cached, so each call reaches whatever navigator the
     * component supplies at that moment.
     */
    val router: AddToCartNavigator
        get() = ComponentHolder.component.getNavigator()

    override fun showProgress() = router.showProgress()

    override fun openCart() = router.openCart()

    /**
     * A successful add dismisses the cart controller, which hands its listener back its loading end, and does not navigate.
     */
    override fun onAddToCartSuccess() = ComponentHolder.component.getCartController().dismiss()

    override fun onDismiss() = router.onDismiss()

    override fun openCartWithOptions(
        productUrl: String,
        productTitle: Optional<String>,
        listener: () -> Unit,
        openInBrowseListener: Callback
    ) = router.openCartWithOptions(productUrl, productTitle, listener, openInBrowseListener)

    override fun showErrorMessage(message: String) {
        router.showErrorMessage(message)
    }

    override fun showAddToCartSnackbar() = router.showAddToCartSnackbar()
}
