/*
 * Fills a product card's details zone from one product model when the card invokes it as a
 * function. It adds the name and brand as single-line text, then a price only if the carousel can
 * build one, then the rating. After the zone is filled it switches details on for the
 * horizontal-card callbacks.
 */
package app.productcard.zones

import app.ui.lines.TextTruncationStyle
import app.mitadex.detailszone.MitaDexDetailsZone
import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks
import app.sales.meltafen.promo.model.MeltafenProductDataModel as ProductDataModel
import com.app.ui.extensions.addBrandText
import com.app.ui.extensions.addNameText
import com.app.ui.extensions.addRatingText

internal class DetailsZoneBinder(
    private val item: ProductDataModel,
    private val productCarouselViewModel: ProductCarouselViewModel,
    private val createSmallCard: ProductCardHorizontalCallbacks
) : Function1<MitaDexDetailsZone.DetailsZoneViewModel, Unit> {
    override fun invoke(detailsZone: MitaDexDetailsZone.DetailsZoneViewModel) {
        detailsZone.addNameText(item.name, TextTruncationStyle.SingleLineStyle)
        detailsZone.addBrandText(item.manufacturerName, TextTruncationStyle.SingleLineStyle)
        // When buildPriceZone returns null, no price is set.
        productCarouselViewModel.buildPriceZone(item)?.let { detailsZone.setPriceZonePrice(it) }
        // The count goes in as text, such as 42 becoming "42", next to the numeric rating value.
        detailsZone.addRatingText(item.ratingsCount.toString(), item.ratingValue)
        createSmallCard.setDetailsEnabled(true)
    }
}
