/*
 * Lets one kit fill the add-to-cart section's interactor slot while its add action goes to the
 * kits section instead of the add-to-cart interactor.
 */
package app.kit.section.delegate

import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel as AddToCartDataModel
import app.kits.PDPKitsSection
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem

// Forwards everything to the add-to-cart interactor, except adding to cart, which loads the kit.
class KitItemViewDelegate(private val kitsItem: PdpKitsItem, private val kitInteractor: PDPKitsSection.Interactor,
                          private val delegate: PDPAddToCartSection.Interactor) : PDPAddToCartSection.Interactor {
    /**
     * Loads the kit bound to this delegate through the kits interactor. The wrapped delegate's
     * addToCart is never called from here.
     */
    override fun addToCart() {
        kitInteractor.loadKit(kitsItem)
    }

    override fun showErrorMessage(message: String) {
        delegate.showErrorMessage(message)
    }

    override fun showProgress() {
        delegate.showProgress()
    }

    override fun onAddToCartSuccess() {
        delegate.onAddToCartSuccess()
    }

    /**
     * This path still goes to the wrapped add-to-cart interactor, so a caller using it directly
     * bypasses loadKit.
     */
    override fun requestAddToCart(onSuccess: (AddToCartDataModel) -> Unit, onError: (Throwable) -> Unit) {
        delegate.requestAddToCart(onSuccess, onError)
    }

    override fun loadProductData() {
        delegate.loadProductData()
    }

    override fun showAddToCartSnackbar() {
        delegate.showAddToCartSnackbar()
    }

    override fun validateSelection() {
        delegate.validateSelection()
    }
}
