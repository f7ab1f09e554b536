/*
 * Builds the OptionsSelection for a product section by copying the categories and defaults from
 * the product data model. It sets the custom-item flag from the IS_CUSTOM_UPHOLSTERY attribute and
 * keeps the current shipping selections whose value is one of a category's options.
 */
package app.provider.impl

import app.notifications.phone.editnumber.hasAnyAttribute
import app.pdp.Converter2 as Converter
import app.pdp.model.PdpFeatureFlag
import pdp.options.model.OptionsSelection
import app.section.SectionContract.SectionItem.ProductSectionItem

class OptionsSelectionMapper : Converter<ProductSectionItem, OptionsSelection> {
    override fun map(input: ProductSectionItem): OptionsSelection {
        val productSectionItem = input
        val pdpServiceState = productSectionItem.state
        val productDataModel = productSectionItem.dataModel
        val allOptions = productDataModel.options
        val selectedOptions = mutableListOf<OptionsSelection.SelectedOption>()

        // Keep every current selection that belongs to one of the option categories
        allOptions.all.forEach { availableOption ->
            pdpServiceState.shippingInfo?.selections?.forEach { selectedOption ->
                if (availableOption.options.contains(selectedOption.value)) {
                    val newSelectedOption = OptionsSelection.SelectedOption(
                        categoryName = availableOption.name,
                        option = selectedOption.value
                    )
                    // Every match is appended, so an option value contained in two categories
                    // yields a selection for each category.
                    selectedOptions.add(newSelectedOption)
                }
            }
        }

        return OptionsSelection(
            isEvsaRex = productDataModel.hasAnyAttribute(PdpFeatureFlag.IS_CUSTOM_UPHOLSTERY),
            all = allOptions.all,
            defaults = allOptions.defaults,
            selected = selectedOptions
        )
    }
}
