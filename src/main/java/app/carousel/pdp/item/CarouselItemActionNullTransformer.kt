/*
 * Supplies no item action: every input, whatever its index or response, maps to null.
 */
package app.carousel.pdp.item

import app.pdp.Converter2 as Converter
import d.a.z.ta.pdpcarousel.CarouselItemAction

class CarouselItemActionNullTransformer : Converter<PDPCarouselItemActionTransformerInput, CarouselItemAction?> {
    override fun map(input: PDPCarouselItemActionTransformerInput): CarouselItemAction? = null
}
