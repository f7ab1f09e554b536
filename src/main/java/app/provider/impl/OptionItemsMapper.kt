/*
 * Turns an OptionsSelection into the ordered list of option rows, making one pass over every
 * category in `all`. A category with a selection gives one item for its selected option. A
 * category found in `defaults` gives one item per option of the matching default category. Any
 * other category gives a placeholder prompt. createOption builds each real item, choosing Custom
 * or Standard by isEvsaRex. Resources are fetched lazily from the component in
 * SectionComponentHolder, so that holder must be filled before the first placeholder is built.
 */
package app.provider.impl

import android.content.res.Resources
import app.pdp.Converter2 as Converter
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PDPImage as ProductImage
import app.core.pdp.options.R
import d.a.z.mb.pdpoptions.di.PDPOptionsSectionComponent
import d.a.z.mb.pdpoptions.di.SectionComponentHolder
import pdp.options.model.OptionItem
import pdp.options.model.OptionItem.Custom
import pdp.options.model.OptionItem.Standard
import pdp.options.model.OptionItemList
import pdp.options.model.OptionsSelection

internal class OptionItemsMapper : Converter<OptionsSelection, OptionItemList> {
    /**
     * Read only in the placeholder branch; the cast throws if the held component is not a
     * PDPOptionsSectionComponent, and the lazy block then runs again on the next access.
     */
    private val resources: Resources by lazy {
        val sectionComponent = SectionComponentHolder.component as PDPOptionsSectionComponent
        sectionComponent.resources
    }

    override fun map(input: OptionsSelection): OptionItemList {
        val optionsSelection = input
        val mappedOptions = mutableListOf<OptionItem>()

        optionsSelection.all.forEach { availableOptions ->
            if (optionsSelection.selected.any { it.categoryName == availableOptions.name }) {
                // When several selections name the same category, only the first is used and the
                // rest are ignored.
                val currentSelectedOption = optionsSelection.selected.first { it.categoryName == availableOptions.name }

                mappedOptions.add(
                    createOption(
                        isEvsaRex = optionsSelection.isEvsaRex,
                        category = availableOptions,
                        option = currentSelectedOption.option
                    )
                )
            } else if (optionsSelection.defaults.contains(availableOptions)) {
                // A default category adds one item per option: three options give three rows, and
                // an empty options list adds no row at all for that category.
                val currentDefaultOption = optionsSelection.defaults.first { it.name == availableOptions.name }

                mappedOptions.addAll(
                    currentDefaultOption.options.map { newOption ->
                        createOption(
                            isEvsaRex = optionsSelection.isEvsaRex,
                            category = currentDefaultOption,
                            option = newOption
                        )
                    }
                )
            } else {
                // This option has not been selected and has no default option
                mappedOptions.add(
                    Standard(
                        OptionItem.NO_ID,
                        availableOptions.name,
                        resources.getString(R.string.pdp_options_select_category, availableOptions.name),
                        ProductImage(ProductImage.ImageSource.EmptySource)
                    )
                )
            }
        }

        return OptionItemList(mappedOptions)
    }

    /**
     * For Custom items the count is the category's option total in brackets, so a category with 4
     * options shows "(4)" next to the chosen option.
     */
    fun createOption(isEvsaRex: Boolean, category: PdpOptions.Category, option: PdpOptions.Category.Option): OptionItem {
        return if (isEvsaRex) {
            Custom(
                id = option.id,
                category = category.name,
                label = option.name,
                image = option.image,
                count = "(${category.options.size})",
                paddingBottom = BOTTOM_PADDING
            )
        } else {
            Standard(
                id = option.id,
                category = category.name,
                label = option.name,
                image = option.image
            )
        }
    }

    companion object {
        /**
         * Extra bottom padding given only to Custom items.
         */
        private const val BOTTOM_PADDING = 8
    }
}
