/*
 * Forwards every presenter call unchanged to a CarouselPresenterImpl, from lifecycle events to
 * attachView, loadCarousel and the item callbacks. That delegate is built with a lambda that
 * generates a carousel component from the shared PromoSectionComponentHolder, cast to
 * PromoSectionDiComponent. The holder must hold a component of that type whenever the delegate
 * invokes the lambda.
 */
package pdp.promo

import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import app.product.roomview.CarouselPresenterImpl
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import app.pdp.promo.PromoSectionPresenter
import app.crosssell.carousel.factory.PromoSectionComponentHolder
import app.core.pdp.promo.di.PromoSectionDiComponent

class PromoSectionPresenterImpl : PromoSectionPresenter, CarouselPresenter {
    /**
     * The lambda body is evaluated on each invocation, not here, so the holder only needs to be
     * initialized before the delegate calls it.
     */
    private val delegate = CarouselPresenterImpl { (PromoSectionComponentHolder.component as PromoSectionDiComponent).carouselComponent.generate() }

    override fun onResume() {
        delegate.onResume()
    }

    override fun onItemDisplayed(item: PdpCarouselItem, position: Int) {
        delegate.onItemDisplayed(item, position)
    }

    override fun onPause() {
        delegate.onPause()
    }

    override fun detach() {
        delegate.detach()
    }

    override fun loadCarousel() {
        delegate.loadCarousel()
    }

    override fun onStart() {
        delegate.onStart()
    }

    override fun onStop() {
        delegate.onStop()
    }

    override fun onFavoriteToggled(item: PdpCarouselItem, position: Int) {
        delegate.onFavoriteToggled(item, position)
    }

    override fun attachView(view: CarouselView) {
        delegate.attachView(view)
    }

    override fun onItemClicked(item: PdpCarouselItem) {
        delegate.onItemClicked(item)
    }

    override fun onCarouselShown() {
        delegate.onCarouselShown()
    }
}
