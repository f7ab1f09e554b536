/*
 * Turns a carousel response into an optional carousel data model. When the response has items,
 * page-level fields come from the product bundle, the header formatter and the section config.
 * Each product that has a SKU becomes a carousel item, and injected converters produce its image,
 * rating, price, badge and action. The badge and action converters receive the item's position
 * among the kept items, so their results depend on order after filtering.
 */
package app.carousel.pdp

import app.pdp.Converter2 as Converter
import app.resources.layout3.Formatter
import d.a.z.ta.pdpcarousel.CarouselItemAction
import d.a.z.ta.pdpcarousel.PDPCarouselDataModel as PdpCarouselDataModel
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import d.a.z.ta.pdpcarousel.PdpCarouselPrice
import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig as PdpCarouselSectionConfig
import app.carousel.pdp.item.CarouselItemBadgeInput
import app.carousel.pdp.item.PDPCarouselItemActionTransformerInput
import d.a.z.optional.Optional
import app.pdp.model.PdpRating
import app.pdp.model.PdpStatus
import app.pdp.model.PDPImage as ProductImage
import pdp.di.FlowUtils
import app.notifications.phone.editnumber.getProductPageType
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Each per-item converter may return null. Its result is wrapped in an Optional, and the item is
 * still kept. The card type and shouldShowSeeAll pass through to the data model unchanged.
 */
class CarouselMapper(
    private val display: PdpCarouselSectionConfig.Display<*>,
    private val header: Formatter<Any?>,
    private val shouldShowSeeAll: Boolean,
    private val itemRatingTransformer: Converter<GraphQLProductResponse?, PdpRating?>,
    private val itemImageTransformer: Converter<GraphQLProductResponse?, ProductImage?>,
    private val itemPriceTransformer: Converter<GraphQLProductResponse?, PdpCarouselPrice?>,
    private val itemActionTransformer: Converter<PDPCarouselItemActionTransformerInput, CarouselItemAction?>,
    private val itemBadgeTransformer: Converter<CarouselItemBadgeInput, String?>
) : Converter<PdpCarouselResponse, Optional<PdpCarouselDataModel>> {

    override fun map(input: PdpCarouselResponse): Optional<PdpCarouselDataModel> {
        val productDataModel = input.bundle.dataModel
        val itemsResponse = input.itemsResponse
        val items = itemsResponse.items
        // Metadata and favourites are read before the empty check, so these reads happen even when
        // no carousel is built.
        val isFromRegistryChecklist = productDataModel.metadata.isFromRegistryCheckList
        val favoriteSkus = input.favorites.favoritedSkus

        // A null or empty item list returns an Optional wrapping null, so no header formatting or
        // item mapping runs.
        if (items.isNullOrEmpty()) {
            return FlowUtils.toOptional(null)
        }

        val header = header.format(itemsResponse.response)
        // A missing seed SKU becomes an empty string rather than null.
        val seedSku = itemsResponse.seedSku ?: ""

        // hasUnityModel is true only when the unity model is PdpStatus.PdpAvailable, and any other
        // status gives false.
        return FlowUtils.toOptional(
            PdpCarouselDataModel(
                display.cardType,
                getProductPageType(productDataModel),
                header,
                seedSku,
                shouldShowSeeAll,
                isFromRegistryChecklist = isFromRegistryChecklist,
                hasUnityModel = productDataModel.unityModel is PdpStatus.PdpAvailable,
                items = mapItems(items, favoriteSkus),
                isMelvoLixEnabled = input.toggles.isMelvoLixEnabled
            )
        )
    }

    /**
     * Input order is kept. Favourite state is a linear contains check against the favourite SKU
     * list for each item, so duplicate SKUs in that list do not change the result.
     */
    private fun mapItems(itemResponses: List<GraphQLProductResponse>, favoriteSkus: List<String>): List<PdpCarouselItem> {
        // Items without a SKU are skipped; indices count only the kept items
        return itemResponses
            .filter { it.sku != null }
            .mapIndexed { index, item ->
                val sku = item.sku!!
                // For example, responses with SKUs A, null and B give two items, and B receives
                // index 1 in both the badge input and the action input. The raw response is
                // attached as the last argument.
                PdpCarouselItem(
                    sku,
                    favoriteSkus.contains(sku),
                    FlowUtils.toOptional(itemImageTransformer.map(item)),
                    FlowUtils.toOptional(itemRatingTransformer.map(item)),
                    FlowUtils.toOptional(itemPriceTransformer.map(item)),
                    FlowUtils.toOptional(itemBadgeTransformer.map(CarouselItemBadgeInput(item, index))),
                    FlowUtils.toOptional(itemActionTransformer.map(PDPCarouselItemActionTransformerInput(index, item))),
                    item
                )
            }
    }

}
