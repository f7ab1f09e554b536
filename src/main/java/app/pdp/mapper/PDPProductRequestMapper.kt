/*
 * Converts add-to-cart arguments into a product request builder for the standard section, copying
 * each flag across and choosing a preload. The builder is returned unbuilt, so the caller finishes
 * it.
 */
package app.pdp.mapper

import app.pdp.AddToCartArgs
import app.pdp.Converter2 as Converter
import pdp.config.PDPBasicInfo as BasicInfo
import pdp.config.ProductRequestBuilder
import pdp.config.ProductRequestBundle
import pdp.config.Rating
import pdp.config.Section

class PDPProductRequestMapper : Converter<AddToCartArgs, ProductRequestBuilder> {

    override fun map(input: AddToCartArgs): ProductRequestBuilder {
        val builder = ProductRequestBuilder(input.sku, Section.standard)

        // A null option list becomes an empty list, so the builder gets an empty list instead of
        // null.
        builder.setSelectedOptions(input.selectedOptions ?: emptyList())
        builder.setEventId(input.eventId)
        builder.setRegistryId(input.registryId)
        builder.setFromRegistryChecklist(input.isFromRegistryChecklist)
        builder.setImmediatelyAddToCart(input.isAddToCartNow)
        builder.setNotifyUserOfUnsetFlooring(input.isFocusOnTiles)
        builder.setOpenBox(input.isOpenBox)
        builder.setKit(input.isKit)
        // Basic info and image are preloaded only when transitionName and info are both present.
        // For example, a transition name with null info gives NoPreload. These checks also let
        // info be read without safe calls.
        builder.setPreload(
            if (input.transitionName != null && input.info != null) {
                ProductRequestBundle.Preload.BasicInfoAndImage(
                    BasicInfo(
                        input.info.manufacturerName,
                        input.info.productName,
                        Rating(input.averageRatingValue, input.ratingCount)
                    ),
                    input.transitionName
                )
            } else {
                ProductRequestBundle.Preload.NoPreload
            }
        )

        return builder
    }

}
