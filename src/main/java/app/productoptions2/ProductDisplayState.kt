/*
 * Bundles a product with the flags that choose which sections are shown, and keeps the selected
 * warranty values non-null for readers of the fields.
 */
package app.productoptions2

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProduct

class ProductDisplayState(
    val product: WFProduct,
    val displayAddedProduct: Boolean,
    val optionsNotReflected: Boolean,
    val showRelatedItems: Boolean,
    val showWarranty: Boolean,
    val showValueProps: Boolean,
    selectedWarrantySku: String?,
    selectedWarrantyLength: String?
) : BaseDataModel() {

    @JvmField
    val selectedWarrantySku: String
    @JvmField
    val selectedWarrantyLength: String

    init {
        this.selectedWarrantySku = selectedWarrantySku.orEmpty()
        this.selectedWarrantyLength = selectedWarrantyLength.orEmpty()
    }
}
