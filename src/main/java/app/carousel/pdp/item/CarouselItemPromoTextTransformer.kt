/*
 * Supplies a carousel item's badge text as its promo text, null for a null response. The index is
 * not used.
 */
package app.carousel.pdp.item

import app.pdp.Converter2 as Converter

class CarouselItemPromoTextTransformer : Converter<CarouselItemBadgeInput, String?> {

    override fun map(input: CarouselItemBadgeInput): String? {
        return input.response?.promoText
    }
}
