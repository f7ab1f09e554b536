/*
 * Operations the presenter drives: set a nullable title, show items with a card type and 3D flag,
 * show one of two favorited states, or hide.
 */
package app.resources.layout3

import d.a.z.ta.pdpcarousel.CarouselCardType
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import app.section.SectionContract.SectionView

interface CarouselView : SectionView {

    fun setTitle(title: String?)
    fun showItems(cardType: CarouselCardType, has3D: Boolean, items: List<PdpCarouselItem>)
    fun showFavorited()
    fun showNotFavorited()
    fun hideCarousel()
}
