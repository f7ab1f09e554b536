/*
 * Turns a product-page what-we-offer response into a result holding offer items, or null. Each
 * non-null value prop is matched to an OfferType by its type string, gets an image only on one
 * store, and becomes a typed item. Assembly and warranty props also read the customer from
 * CustomerStore, plus the option lists and the selection state carried in the same response. Props
 * that cannot be shown map to null and are dropped.
 */
package app.factory

import app.auth.CustomerStore
import app.locale.LocaleManager
import app.pdp.Converter2 as Converter
import app.pdp.DataState
import app.pdp.model.PDPImage as ProductImage
import app.pdp.model.PDPImage.ImageSource
import pdp.whatweoffer.model.WhatWeOfferItem.Assembly as AssemblyItem
import pdp.whatweoffer.model.WhatWeOfferItem.FlooringInstallation as FlooringInstallationItem
import pdp.whatweoffer.model.WhatWeOfferItem.MattressFreeTrial as MattressFreeTrialItem
import pdp.whatweoffer.model.WhatWeOfferItem.Unknown as UnknownItem
import pdp.whatweoffer.model.WhatWeOfferItem.Warranty as WarrantyItem
import pdp.whatweoffer.model.WhatWeOfferItem.Warranty.WarrantyChoice.WarrantyNone
import pdp.whatweoffer.model.WhatWeOfferItem.Warranty.WarrantyChoice.Selected as WarrantySelected
import pdp.whatweoffer.model.PDPWhatWeOfferResponse as WhatWeOfferResponse
import pdp.whatweoffer.model.WhatWeOfferResult

class WhatWeOfferItemMapper(
    private val customerProvider: CustomerStore,
    private val localeManager: LocaleManager
) : Converter<WhatWeOfferResponse, WhatWeOfferResult?> {
    /**
     * Returns null when there are no value props or every prop maps to null. Otherwise the result
     * holds at least one item.
     */
    override fun map(data: WhatWeOfferResponse): WhatWeOfferResult? {
        // Null props are dropped first. If confidenceValueProps or valueProps is null, the
        // receiver of apply is null, the let below skips everything, and map falls through to
        // return null.
        data.confidenceValueProps?.valueProps?.filterNotNull().apply {
            val selectedAssemblyState = data.assemblySelection
            val selectedWarrantyState = data.warrantySelection

            this?.let { props ->
                if (props.isNotEmpty()) {
                    val items = props.mapNotNull {
                        val allAssemblies = data.assembly
                        val allWarranties = data.warranty

                        // Matching ignores case and compares against each constant's value, with
                        // UNKNOWN as the fallback. A type of "warranty" gives WARRANTY, but
                        // "ASSEMBLY" gives UNKNOWN because the assembly constant's value is
                        // ASSEMBLY_INSTALLATION.
                        val type = OfferType.values().firstOrNull { type ->
                            type.value.equals(
                                it.type,
                                ignoreCase = true
                            )
                        } ?: OfferType.UNKNOWN
                        // An image is built only for the ALL_MODERN store. Otherwise
                        // every item has a null image. A missing image id becomes 0L rather than
                        // dropping the image.
                        val image = if (localeManager.isStore(LocaleManager.Store.ALL_MODERN)) {
                            val id = it.image?.id?.toLong() ?: 0L
                            ProductImage(ImageSource.IdSource(id))
                        } else null

                        return@mapNotNull when (type) {
                            OfferType.FLOORING_INSTALLATION -> FlooringInstallationItem(image)
                            OfferType.MATTRESS_FREE_TRIAL -> MattressFreeTrialItem(image)
                            // Unknown types are still shown, carrying the server's primary and
                            // secondary text, with null turned into an empty string.
                            OfferType.UNKNOWN -> UnknownItem(image, it.primaryText.orEmpty(), it.secondaryText.orEmpty())

                            OfferType.ASSEMBLY -> {
                                val user = customerProvider.customer
                                // A restricted customer or an empty assembly list drops the prop
                                // entirely.
                                if (user.isRestricted() || allAssemblies.isEmpty()) return@mapNotNull null
                                when (selectedAssemblyState) {
                                    is DataState.Empty -> {
                                        // With no selection, the cheapest option is offered as not
                                        // selected: prices 30 and 20 give an item with price 20.
                                        val minPriceAssembly = allAssemblies.minByOrNull { it.price }
                                            ?: return@mapNotNull null
                                        return@mapNotNull AssemblyItem(image, false, minPriceAssembly.price)
                                    }
                                    is DataState.Data -> {
                                        // With a selection, the item carries the chosen option's
                                        // price. A selected sku missing from the list drops the
                                        // prop instead of falling back to the cheapest option.
                                        val selectedAssembly = allAssemblies.firstOrNull {
                                            it.sku == selectedAssemblyState.data.sku
                                        } ?: return@mapNotNull null
                                        return@mapNotNull AssemblyItem(image, true, selectedAssembly.price)
                                    }
                                }
                            }

                            OfferType.WARRANTY -> {
                                val user = customerProvider.customer
                                // Warranty follows the same rules as assembly, using the warranty
                                // list and the warranty selection.
                                if (user.isRestricted() || allWarranties.isEmpty()) return@mapNotNull null
                                when (selectedWarrantyState) {
                                    is DataState.Empty -> {
                                        val minPriceWarranty = allWarranties.minByOrNull { it.price }
                                            ?: return@mapNotNull null
                                        return@mapNotNull WarrantyItem(image, WarrantyNone, minPriceWarranty.price)
                                    }
                                    is DataState.Data -> {
                                        val selectedWarranty = allWarranties.firstOrNull {
                                            it.sku == selectedWarrantyState.data.sku
                                        } ?: return@mapNotNull null
                                        // A matched selection exposes its length through the
                                        // Selected choice, while the unselected case uses
                                        // WarrantyNone.
                                        return@mapNotNull WarrantyItem(image, WarrantySelected(selectedWarranty.length), selectedWarranty.price)
                                    }
                                }
                            }
                        }
                    }
                    // If every prop mapped to null, control leaves the block and map returns null,
                    // so a returned result is never empty.
                    if (items.isEmpty().not()) {
                        return WhatWeOfferResult(items)
                    }
                }
            }
        }

        return null
    }

    /**
     * Each value is the type string expected in the response, and map compares it without regard
     * to case.
     */
    enum class OfferType(val value: String) {
        ASSEMBLY("ASSEMBLY_INSTALLATION"),
        WARRANTY("WARRANTY"),
        FLOORING_INSTALLATION("FLOORING_INSTALLATION"),
        MATTRESS_FREE_TRIAL("MATTRESS_FREE_TRIAL"),
        UNKNOWN("UNKNOWN");

        companion object
    }
}
