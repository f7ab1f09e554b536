/*
 * Holds everything the add-to-cart operation needs in one value: metadata flags, the user's
 * selections, the source product and the product data model. The nested Metadata and Selections
 * types split flags from choices.
 */
package app.pdp.addtocart

import app.pdp.model.PdpAssembly
import app.pdp.model.PdpWarranty
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.selection.PdpSelectionItem
import com.eldaza.models.responses.WFProduct

/**
 * Unified data model that contains everything that is needed to perform the ATC operation.
 */
data class AddToCartDataModel(
    val metadata: Metadata,
    val selections: Selections,
    val sourceProduct: WFProduct,
    val productDataModel: ProductDataModel
) {
    /**
     * Flags describing the item, such as whether it is open-box.
     */
    data class Metadata(
        val isOpenBox: Boolean,
        val evsaRexNotReflected: Boolean
    )

    /**
     * Warranty and assembly selections may be null.
     */
    data class Selections(
        val squareFeetNeeded: Float,
        val selectedOptions: List<PdpSelectionItem>,
        val warrantySelection: PdpWarranty?,
        val assemblySelection: PdpAssembly?
    )

    /**
     * The label printed is PDPAddToCartBasketDataModel, and nested values print through their own
     * generated toString.
     */
    override fun toString(): String =
        "PDPAddToCartBasketDataModel(metadata=$metadata, selections=$selections, sourceProduct=$sourceProduct, productDataModel=$productDataModel)"
}
