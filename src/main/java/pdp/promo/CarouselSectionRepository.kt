/*
 * Loads the carousel collection for a SKU, and releases it, by passing each call to a
 * ShopCollectionLoaderImpl. By default that loader gets a lambda that generates a carousel
 * component from the shared PromoSectionComponentHolder. Passing a loader to the constructor
 * replaces the default one.
 */
package pdp.promo

import app.resources.layout3.ShopCollectionLoader
import app.product.roomview.ShopCollectionLoaderImpl
import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import app.pdp.promo.PromoSectionRepository
import app.crosssell.carousel.factory.PromoSectionComponentHolder
import app.core.pdp.promo.di.PromoSectionDiComponent

class CarouselSectionRepository(
    private val carouselSectionRepository: ShopCollectionLoaderImpl =
        ShopCollectionLoaderImpl { (PromoSectionComponentHolder.component as PromoSectionDiComponent).carouselComponent.generate() }
) : PromoSectionRepository, ShopCollectionLoader {

    override fun dispose() {
        carouselSectionRepository.dispose()
    }

    override fun fetchCollection(
        sku: String,
        onSuccess: (PdpCarouselResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        carouselSectionRepository.fetchCollection(sku, onSuccess, onError)
    }
}
