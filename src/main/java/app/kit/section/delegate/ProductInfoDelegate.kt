/*
 * A router that passes every call unchanged to the wrapped router. KitOwnerDelegateCreator wraps a
 * new AddToCartRouterImpl with it.
 */
package app.kit.section.delegate

import app.pdp.camera.Callback
import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.optional.Optional

class ProductInfoDelegate(private val delegate: PDPAddToCartSection.Router) : PDPAddToCartSection.Router {
    /**
     * The URL, optional title and both callbacks are passed on as given, so the wrapped router
     * decides when they run.
     */
    override fun openCartWithOptions(productUrl: String, productTitle: Optional<String>, listener: () -> Unit, openInBrowseListener: Callback) {
        delegate.openCartWithOptions(productUrl, productTitle, listener, openInBrowseListener)
    }

    override fun showErrorMessage(message: String) {
        delegate.showErrorMessage(message)
    }

    override fun showProgress() {
        delegate.showProgress()
    }

    override fun openCart() {
        delegate.openCart()
    }

    override fun onAddToCartSuccess() {
        delegate.onAddToCartSuccess()
    }

    override fun onDismiss() {
        delegate.onDismiss()
    }

    override fun showAddToCartSnackbar() {
        delegate.showAddToCartSnackbar()
    }
}
