/*
 * Selection listener whose handler does nothing, so selections passed to it have no effect.
 */
package app.productoptions

import com.eldaza.models.responses.WFProductOption

class NoOpOptionSelectionListener : ProductOptionSelectionListener {
    override fun onProductOptionSelected(
        sku: String,
        optionCategoryId: String,
        selectedProductOption: WFProductOption
    ) {
        // left blank intentionally
    }
}
