/*
 * Converts the page's add-to-cart model into the cart's add-to-cart model for the same product. It
 * copies in the tracker's inventory map, the warranty and assembly choices, the open-box flag with
 * per-option quantities, the upholstery-preview flag and the square footage.
 */
package app.pdp.transform

import app.cart.model.AddToCartDataModel
import app.cart.model.SkuQuantityTracker
import app.pdp.Converter2
import app.pdp.addtocart.AddToCartDataModel as AddToCartDataModel2
import app.common.util.extensions.ifNotNull
import app.common.phone.editnumber.mapSafely

class WellarexProductMapper(private val wellarexDataModel: SkuQuantityTracker) :
    Converter2<AddToCartDataModel2, AddToCartDataModel> {

    override fun map(input: AddToCartDataModel2): AddToCartDataModel {
        val metadata = input.metadata
        val selections = input.selections
        val product = input.sourceProduct

        return AddToCartDataModel(product).apply {
            setProductInventoryMap(wellarexDataModel.getInventoryMap())

            val warranty = selections.warrantySelection
            warrantySku = warranty?.sku
            warrantyLength = warranty?.length
            // Warranty SKU and length are set to null when no warranty is chosen. The provider id
            // is set only when both the warranty and its provider id are present.
            if (warranty != null) {
                warranty.serviceProviderId.ifNotNull { setWarrantyServiceProviderId(it) }
            }

            setEvsaRexOptionsNotReflected(metadata.evsaRexNotReflected)

            val assembly = selections.assemblySelection
            serviceSku = assembly?.sku
            assembly?.serviceProviderId.ifNotNull { setServiceProviderId(it) }

            // The service counts as selected whenever an assembly entry exists, even if its
            // provider id is null.
            setServiceSelected(assembly != null)

            isOpenBox = metadata.isOpenBox

            // For example, a selection of option 42 with quantity 3 gives the entry "42" to 3. A
            // duplicate option id keeps the last quantity.
            if (isOpenBox) {
                // Quantity per selected option id, only set when there is at least one
                val openBoxOptions = hashMapOf<String, Int>()
                selections.selectedOptions
                    .map { it.value.id to it.quantity }
                    .forEach { (optionId, quantity) -> openBoxOptions[optionId.toString()] = quantity }
                if (openBoxOptions.isNotEmpty()) {
                    selectedOpenBoxOptions = openBoxOptions
                }
            }

            setSquareFeetNeeded(selections.squareFeetNeeded)
        }
    }

    override fun mapList(list: List<AddToCartDataModel2>): List<AddToCartDataModel> = mapSafely(list)
}
