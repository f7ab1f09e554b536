/*
 * Implements the concierge view by delegating to the carousel presenter class imported as
 * CarouselViewImpl. createState builds the view holder that serves as the section's SectionFlow,
 * and render binds a given flow. start attaches the delegate to its own actions and then loads the
 * carousel, and clearViews detaches those actions. Item, title and favorite-state display calls
 * pass straight through.
 */
package app.di.helpers

import app.resources.layout3.CarouselView
import app.product.roomview.CarouselPresenter as CarouselViewImpl
import d.a.z.ta.pdpcarousel.CarouselCardType
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import concierge.contract.ConciergeContract.ConciergeView
import app.di.providers3.DaggerPdpTryTheseInsteadSectionComponent
import app.di.providers3.TryTheseInsteadComponentHolder
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent

class TryTheseInsteadViewImpl: ConciergeView, CarouselView {
    private val delegate = CarouselViewImpl {
        (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).carouselsComponentGenerator().generate()
    }

    override fun hideCarousel() {
    }

    override fun render(child: SectionFlow) {
        delegate.bindViewHolder(child)
    }

    override fun showItems(type: CarouselCardType, hasMoreAvailability: Boolean, items: List<PdpCarouselItem>) {
        delegate.showItems(type, hasMoreAvailability, items)
    }

    override fun setTitle(header: String?) {
        delegate.setTitle(header)
    }

    override fun start() {
        // The delegate itself is registered as the view of its actions before loadCarousel is
        // called on them.
        delegate.actions.attachView(delegate)
        delegate.actions.loadCarousel()
    }

    /**
     * TryTheseInsteadSection.createFlow returns this holder as the SectionFlow, and bindSection
     * later passes a SectionFlow to render.
     */
    override fun createState(parent: SectionParent): SectionFlow {
        return delegate.createViewHolder(parent)
    }

    override fun clearViews() {
        delegate.actions.detach()
    }

    override fun showFavorited() {
        delegate.showFavorited()
    }

    override fun showNotFavorited() {
        delegate.showNotFavorited()
    }

    companion object {
        private val TAG = TryTheseInsteadViewImpl::class.java.simpleName
    }
}
