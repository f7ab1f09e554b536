/*
 * Callback for a chosen option, identified by SKU and option category.
 */
package app.productoptions

import com.eldaza.models.responses.WFProductOption

interface ProductOptionSelectionListener {
    fun onProductOptionSelected(sku: String, optionCategoryId: String, selectedProductOption: WFProductOption)
}
