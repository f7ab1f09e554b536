/*
 * Holds the display state for one carousel. Unlike the Formatter in the section config, the header
 * here is already a plain String.
 */
package shop.app.feature.carousel.pdpcarousel

import d.a.z.ta.pdpcarousel.CarouselCardType
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem

data class PDPCarouselViewModel(
    val cardType: CarouselCardType,
    val header: String,
    val shouldShowSeeAll: Boolean,
    val has3D: Boolean,
    val items: List<PdpCarouselItem>
)
