/*
 * Wraps quantity callbacks and forwards every call, bracketing quantity work with the kits
 * presenter's loading indicator. Setting a quantity shows loading, and updating one hides it.
 */
package d.a.z.kb.kit.quantity

import app.kits.PDPKitsSection
import d.a.z.sb.b.quantity.QuantitySection

class QuantityPresenterDelegate(private val presenter: PDPKitsSection.Presenter, private val quantitySectionPresenterDelegate: QuantitySection.QuantitySectionCallbacks) : QuantitySection.QuantitySectionCallbacks {

    override fun setQuantity(sku: String, quantity: Int) {
        quantitySectionPresenterDelegate.setQuantity(sku, quantity);
        // Loading is shown only after the wrapped callbacks have received the new quantity;
        // updateQuantity hides it again.
        presenter.showLoading()
    }

    override fun clearQuantity() {
        quantitySectionPresenterDelegate.clearQuantity();
    }

    override fun onQuantityChanged(quantity: Int) {
        quantitySectionPresenterDelegate.onQuantityChanged(quantity);
    }

    override fun updateQuantity(sku: String, quantity: Int) {
        quantitySectionPresenterDelegate.updateQuantity(sku, quantity);
        presenter.hideLoading()
    }

}
