package app.di.helpers

import app.core.product.carousel.CarouselPresenter
import app.resources.layout3.CarouselView
import app.product.roomview.CarouselPresenterImpl
import d.a.z.ta.pdpcarousel.PdpCarouselItem
import concierge.contract.ConciergeContract.ConciergeInput
import app.di.providers3.DaggerPdpTryTheseInsteadSectionComponent
import app.di.providers3.TryTheseInsteadComponentHolder

/**
 * Forwards every call to CarouselPresenterImpl.
 */
class TryTheseInsteadPresenterImpl: ConciergeInput, CarouselPresenter {
    /**
     * The holder is read only when the lambda runs, not when this is constructed.
     */
    private val delegate = CarouselPresenterImpl {
        (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).carouselsComponentGenerator().generate()
    }

    override fun attachView(view: CarouselView) {
        delegate.attachView(view)
    }

    override fun onRefresh() {
        delegate.onRefresh()
    }

    override fun loadCarousel() {
        delegate.loadCarousel()
    }

    override fun onItemClicked(item: PdpCarouselItem) {
        delegate.onItemClicked(item)
    }

    override fun onItemDisplayed(item: PdpCarouselItem, position: Int) {
        delegate.onItemDisplayed(item, position)
    }

    override fun onFavoriteToggled(item: PdpCarouselItem, position: Int) {
        delegate.onFavoriteToggled(item, position)
    }

    override fun onSwipeRight() {
        delegate.onSwipeRight()
    }

    override fun onSwipeLeft() {
        delegate.onSwipeLeft()
    }

    override fun onCarouselReturn() {
        delegate.onCarouselReturn()
    }
    
    override fun onCarouselEnd() {
        delegate.onCarouselEnd()
    }

    override fun reset() {
        delegate.reset()
    }
}
