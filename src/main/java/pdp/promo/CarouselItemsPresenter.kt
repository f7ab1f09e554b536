/*
 * Forwards carousel analytics events (carousel viewed, item added, item removed) unchanged to a
 * CarouselDelegate. The delegate gets a lambda that casts the shared
 * PromoSectionComponentHolder.component to PromoSectionDiComponent and generates a carousel
 * component. The cast fails if the holder's component is not of that type when the lambda runs.
 */
package pdp.promo

import app.resources.layout3.CarouselAnalyticsTracker
import app.product.roomview.CarouselDelegate
import app.pdp.promo.PromoSectionRouter
import app.crosssell.carousel.factory.PromoSectionComponentHolder
import app.core.pdp.promo.di.PromoSectionDiComponent
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class CarouselItemsPresenter : PromoSectionRouter, CarouselAnalyticsTracker {
    private val delegate = CarouselDelegate {
        (PromoSectionComponentHolder.component as PromoSectionDiComponent).carouselComponent.generate()
    }

    override fun trackCarouselViewed(name: String, seedSku: String, items: List<GraphQLProductResponse>) {
        delegate.trackCarouselViewed(name, seedSku, items)
    }

    override fun trackItemAdded(sku: String) {
        delegate.trackItemAdded(sku)
    }

    override fun trackItemRemoved(sku: String) {
        delegate.trackItemRemoved(sku)
    }
}
