/*
 * Holds everything one carousel needs to render: the card layout, page type, header, seed SKU,
 * display flags and items.
 */
package d.a.z.ta.pdpcarousel

data class PDPCarouselDataModel(
    val cardType: CarouselCardType,
    val pageType: String,
    val header: String,
    val seedSku: String,
    val shouldShowSeeAll: Boolean,
    val isMelvoLixEnabled: Boolean,
    val hasUnityModel: Boolean,
    val isFromRegistryChecklist: Boolean,
    val items: List<PDPCarouselItem>
)
