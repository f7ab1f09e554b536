/*
 * Bundles the four inputs for a carousel: the section item, favorites, toggles and the items
 * response.
 */
package d.a.z.ta.pdpcarousel

import app.section.SectionContract

data class PDPCarouselResponse(
    val bundle: SectionContract.SectionItem.ProductSectionItem,
    val favorites: PDPCarouselFavoritedItemsResponse,
    val toggles: PdpCarouselTogglesResponse,
    val itemsResponse: PDPCarouselGetItemsResponse<*>
)
