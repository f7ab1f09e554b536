/*
 * Holds a product's warranty options and a save-button flag, tracking which option is selected.
 */
package app.belbetia.model

import app.databinding26.model.BaseDataModel
import app.displayurl.model.WarrantyOption
import com.eldaza.models.responses.WFProduct

class WarrantyState(
    val showSaveButton: Boolean,
    val product: WFProduct,
    val warranties: List<WarrantyOption>
) : BaseDataModel() {

    val selectedWarranty: WarrantyOption?
        get() {
            // First selected option in list order, or null if none is.
            return warranties.firstOrNull { it.isSelected }
        }

    val hasWarranties: Boolean
        get() = warranties.isNotEmpty()

    /**
     * Selects only options equal to the argument and clears the rest; an argument not in the list
     * clears all, and notifyChange fires once after.
     */
    fun selectWarranty(selectedWarranty: WarrantyOption) {
        warranties.forEach { warranty ->
            warranty.isSelected = warranty == selectedWarranty
        }
        notifyChange()
    }

    companion object
}
