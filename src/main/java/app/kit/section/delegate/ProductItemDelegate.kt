/*
 * A presenter that forwards add-to-cart presenter calls to the wrapped presenter. The one
 * exception sends a kit-level event for its item to the kits presenter.
 */
package app.kit.section.delegate

import d.a.z.addtocart.PDPAddToCartSection
import app.kits.PDPKitsSection
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import app.pdp.model.PDPOptions as PdpOptions

class ProductItemDelegate(private val delegate: PDPAddToCartSection.Presenter, private val presenter: PDPKitsSection.Presenter, private val item: PdpKitsItem) : PDPAddToCartSection.Presenter {
    /**
     * A price-unavailable report becomes onKitLoaded for this item on the kits presenter. It is
     * not forwarded, so the add-to-cart presenter never sees it.
     */
    override fun showPriceUnavailable() {
        presenter.onKitLoaded(item)
    }

    override fun showErrorMessage(message: String) {
        delegate.showErrorMessage(message)
    }

    override fun showProgress() {
        delegate.showProgress()
    }

    override fun onViewReady() {
        delegate.onViewReady()
    }

    override fun showAddToCartError(message: String) {
        delegate.showAddToCartError(message)
    }

    override fun onAddToCartSuccess() {
        delegate.onAddToCartSuccess()
    }

    override fun onTrackingReady() {
        delegate.onTrackingReady()
    }

    override fun showAddToCartSnackbar() {
        delegate.showAddToCartSnackbar()
    }

    override fun onResume() {
        delegate.onResume()
    }

    /**
     * The changed option category is passed on unchanged, and this item plays no part in it.
     */
    override fun onOptionsChanged(option: PdpOptions.Category) {
        delegate.onOptionsChanged(option)
    }

    override fun onItemSelected() {
        delegate.onItemSelected()
    }
}
