/*
 * Forwards every quantity presenter call unchanged to a wrapped presenter, with its SKU, quantity
 * and callbacks. Results reach the caller only through the listeners and state callbacks it
 * supplies, which are passed on as given. The delegate holds no state beyond the wrapped
 * presenter.
 */
package d.a.z.kb.kit.quantity

import app.flooring.model.QuantityViewModel
import d.a.z.sb.b.quantity.QuantitySection

class QuantitySectionDelegate(private val quantitySectionDelegate: QuantitySection.QuantitySectionPresenter) : QuantitySection.QuantitySectionPresenter {

    override fun loadQuantity(sku: String, quantity: Int, listener: (Boolean) -> Unit) {
        quantitySectionDelegate.loadQuantity(sku, quantity, listener);
    }

    override fun observeState(onStateChanged: (state: QuantityViewModel) -> Unit, onError: (error: Throwable) -> Unit) {
        quantitySectionDelegate.observeState(onStateChanged, onError);
    }

    override fun onQuantityChanged(quantity: Int) {
        quantitySectionDelegate.onQuantityChanged(quantity);
    }

    override fun validateQuantity(sku: String, quantity: Int, listener: (Boolean) -> Unit) {
        quantitySectionDelegate.validateQuantity(sku, quantity, listener);
    }

}
