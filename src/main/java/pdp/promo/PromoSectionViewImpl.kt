/*
 * Implements PromoSectionView and CarouselView on top of one delegate, whose type is imported as
 * CarouselViewImpl. requestSection creates a view holder and showSection binds one. hideSection
 * attaches the view to the delegate's actions and loads the carousel, and showProgress detaches
 * those actions. PromoSectionComponent calls these from createFlow, bindSection, onStart and
 * onDestroyView in that order of pairing. All carousel display calls go to the delegate, except
 * hideCarousel.
 */
package pdp.promo

import app.resources.layout3.CarouselView
import app.product.roomview.CarouselPresenter as CarouselViewImpl
import d.a.z.ta.pdpcarousel.CarouselCardType
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import app.pdp.promo.PromoSectionView
import app.crosssell.carousel.factory.PromoSectionComponentHolder
import app.core.pdp.promo.di.PromoSectionDiComponent
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent

class PromoSectionViewImpl : PromoSectionView, CarouselView {
    private val delegate = CarouselViewImpl { (PromoSectionComponentHolder.component as PromoSectionDiComponent).carouselComponent.generate() }

    override fun showProgress() {
        delegate.actions.detach()
    }

    override fun requestSection(parent: SectionParent): SectionFlow {
        return delegate.createViewHolder(parent)
    }

    override fun showSection(child: SectionFlow) {
        delegate.bindViewHolder(child)
    }

    // Attaches the carousel view to its presenter and loads the carousel
    override fun hideSection() {
        delegate.actions.attachView(delegate)
        delegate.actions.loadCarousel()
    }

    override fun showItems(type: CarouselCardType, isRecent: Boolean, items: List<PdpCarouselItem>) {
        delegate.showItems(type, isRecent, items)
    }

    /**
     * Empty body: this call never reaches the delegate.
     */
    override fun hideCarousel() {}

    override fun showFavorited() {
        delegate.showFavorited()
    }

    override fun showNotFavorited() {
        delegate.showNotFavorited()
    }

    override fun setTitle(header: String?) {
        delegate.setTitle(header)
    }

    companion object {
        private const val TAG = "PDPPromoSectionView"
    }
}
