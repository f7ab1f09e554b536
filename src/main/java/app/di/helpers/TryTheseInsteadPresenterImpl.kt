/*
 * Exposes the shared carousel presenter as the section's concierge input. Every method, from view
 * attachment and loading to item callbacks, lifecycle events and detach, is forwarded unchanged to
 * a CarouselPresenterImpl. The presenter is built with a lambda that reads
 * TryTheseInsteadComponentHolder.component and generates a carousel component from it, so the
 * holder must be initialized before that lambda runs.
 */
package app.di.helpers

import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import app.product.roomview.CarouselPresenterImpl
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import concierge.contract.ConciergeContract.ConciergeInput
import app.di.providers3.DaggerPdpTryTheseInsteadSectionComponent
import app.di.providers3.TryTheseInsteadComponentHolder

class TryTheseInsteadPresenterImpl: ConciergeInput, CarouselPresenter {
    /**
     * The cast to the concrete Dagger component class throws if the holder contains any other
     * TryTheseInsteadComponent.
     */
    private val delegate = CarouselPresenterImpl {
        (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).carouselsComponentGenerator().generate()
    }

    override fun attachView(view: CarouselView) {
        delegate.attachView(view)
    }

    override fun onCarouselShown() {
        delegate.onCarouselShown()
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

    override fun onResume() {
        delegate.onResume()
    }

    override fun onPause() {
        delegate.onPause()
    }

    override fun onStart() {
        delegate.onStart()
    }
    
    override fun onStop() {
        delegate.onStop()
    }

    override fun detach() {
        delegate.detach()
    }
}
