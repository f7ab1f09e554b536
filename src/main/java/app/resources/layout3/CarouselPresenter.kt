/*
 * Presenter contract: a view is attached, loadCarousel fills it and detach releases it. The other
 * calls mirror CarouselInteractor, to which the implementation forwards them.
 */
package app.resources.layout3

import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import app.section.SectionContract.SectionPresenter

interface CarouselPresenter : SectionPresenter {

    fun attachView(view: CarouselView)
    fun loadCarousel()
    fun detach()
    fun onFavoriteToggled(
        item: PdpCarouselItem,
        index: Int
    )

    fun onItemDisplayed(
        item: PdpCarouselItem,
        index: Int
    )

    fun onItemClicked(item: PdpCarouselItem)
    fun onCarouselShown()
    fun onResume()
    fun onPause()
    fun onStart()
    fun onStop()
}
