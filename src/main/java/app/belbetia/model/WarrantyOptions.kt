/*
 * Carries a product's warranty service choices and display flags, and stores the preselected
 * warranty SKU as a non-null string.
 */
package app.belbetia.model

import com.eldaza.models.responses.WFGEProductService
import com.eldaza.models.responses.WFProduct
import app.databinding26.model.BaseDataModel

class WarrantyOptions(val product: WFProduct, val showWarrantyOnly: Boolean, val optionsNotReflected: Boolean, warrantySku: String?, val wfGEProductServices: List<WFGEProductService>) : BaseDataModel() {
    @JvmField
    val selectedWarrantySku: String = warrantySku ?: ""
}
