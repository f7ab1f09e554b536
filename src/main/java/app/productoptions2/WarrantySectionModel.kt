/*
 * Observable warranty section for a product that tracks which WarrantyOption is selected by
 * flagging exactly one option in the list. Feature text for the section is built from the
 * product's warranty details the first time it is requested and then reused.
 */
package app.productoptions2

import app.databinding26.model.BaseDataModel
import app.displayurl.model.WarrantyOption
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WarrantyFeature

open class WarrantySectionModel(
    val showSaveButton: Boolean,
    val product: WFProduct,
    warranties: List<WarrantyOption>,
    initialSelectedWarrantySku: String
) : BaseDataModel() {

    val initialSelectedWarrantySku: String
    var warranties: List<WarrantyOption>
    private var valuePropsSectionDataModel: ValuePropsSectionModel? = null

    /**
     * Returns the first option flagged isSelected, or null when none is flagged.
     */
    val selectedWarranty: WarrantyOption?
        get() = warranties.firstOrNull { it.isSelected }

    init {
        this.initialSelectedWarrantySku = initialSelectedWarrantySku
        this.warranties = warranties
    }

    fun selectWarranty(selectedWarranty: WarrantyOption) {
        // Compares with equals and clears every other flag, so at most one option stays selected.
        for (warranty in warranties) {
            warranty.isSelected = warranty == selectedWarranty
        }
        notifyChange()
    }

    companion object

    /**
     * Built once and cached, so later changes to the product's warranty details are not reflected.
     * Missing details give an empty feature list.
     */
    fun getValuePropsSectionModel(): ValuePropsSectionModel {
        val valuePropsSectionDataModel = this.valuePropsSectionDataModel
        if (valuePropsSectionDataModel != null) {
            return valuePropsSectionDataModel
        }

        val wfWarrantyDetails = product.wfWarrantyDetails
        val warrantyFeatures: List<WarrantyFeature> =
            if (wfWarrantyDetails != null) wfWarrantyDetails.warrantyFeatures else ArrayList()
        val valuePropDataModels = warrantyFeatures
                .map { feature -> ValuePropModel(feature.featureName) }

        val valuePropsSectionModel = ValuePropsSectionModel(valuePropDataModels)
        this.valuePropsSectionDataModel = valuePropsSectionModel
        return valuePropsSectionModel
    }

    fun hasWarranties(): Boolean {
        return !warranties.isEmpty()
    }

    fun getServiceProvider(): String {
        return product.serviceProviderText
    }
}
