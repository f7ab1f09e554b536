/*
 * Wraps CarouselInteractorImpl and forwards lifecycle, display, click, favorite and shown events
 * to it unchanged. Only loadData adds work. When the delegate succeeds, loadData reports the size
 * of the loaded model's item list to the promo section index listener held by
 * PromoSectionDiComponent. It then hands the same Optional to the caller, and errors reach onError
 * untouched.
 */
package pdp.promo

import app.resources.layout3.CarouselInteractor
import app.product.roomview.CarouselInteractorImpl
import d.a.z.ta.pdpcarousel.PDPCarouselDataModel as PdpCarouselDataModel
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import app.core.pdp.common.util.observeDataModel
import d.a.z.optional.Optional
import app.pdp.promo.PromoSectionInteractor
import app.crosssell.carousel.factory.PromoSectionComponentHolder
import app.core.pdp.promo.di.PromoSectionDiComponent

class PromoCarouselPresenter : PromoSectionInteractor, CarouselInteractor {
    /**
     * The lambda body runs only when the delegate invokes it, so the shared holder is read at that
     * time, not when this presenter is built.
     */
    private val delegate: CarouselInteractor = CarouselInteractorImpl { (PromoSectionComponentHolder.component as PromoSectionDiComponent).carouselComponent.generate() }

    override fun loadData(
        onSuccess: (Optional<PdpCarouselDataModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        delegate.loadData({
            // Reports the number of carousel items to the index listener
            observeDataModel(it) { dataModel ->
                (PromoSectionComponentHolder.component as PromoSectionDiComponent).promoSectionIndexListener.onIndexChanged(
                    dataModel.items.size
                )
            }
            // Runs after the observeDataModel call, so the index listener hears the count before
            // the caller gets the data; a model with 6 items gives onIndexChanged(6) first.
            onSuccess(it)
        }, { onError(it) })
    }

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

    override fun onStart() {
        delegate.onStart()
    }

    override fun onStop() {
        delegate.onStop()
    }

    override fun onFavoriteToggled(item: PdpCarouselItem, position: Int) {
        delegate.onFavoriteToggled(item, position)
    }

    override fun onItemClicked(item: PdpCarouselItem) {
        delegate.onItemClicked(item)
    }

    override fun onCarouselShown() {
        delegate.onCarouselShown()
    }
}
