/*
 * Completes a carousel load once the favorites arrive. Invoked with the favorited skus, it builds
 * a PdpCarouselResponse from the section item, those favorites, the MelvoLix flag and the items
 * response kept from the earlier stage. It then passes that response to onSuccess.
 */
package app.product.roomview

import d.a.z.ta.pdpcarousel.PDPCarouselFavoritedItemsResponse as PdpCarouselFavoritedItemsResponse
import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import d.a.z.ta.pdpcarousel.PdpCarouselTogglesResponse
import app.section.SectionContract.SectionItem

class FavoritesCallback(
    private val onSuccess: (PdpCarouselResponse) -> Unit,
    private val bundle: SectionItem.ProductSectionItem,
    private val response: ShopCollectionLoaderImpl.TogglesAndResponse
) : (List<String>) -> Unit {
    override fun invoke(favorites: List<String>) {
        onSuccess(
            PdpCarouselResponse(
                bundle,
                PdpCarouselFavoritedItemsResponse(favorites),
                PdpCarouselTogglesResponse(response.isMelvoLixEnabled),
                response.response
            )
        )
    }
}
