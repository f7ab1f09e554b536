/*
 * Bridges concierge events to carousel analytics: the viewed, added and removed tracking calls
 * pass unchanged to a CarouselDelegate built from the holder's component.
 */
package app.di.helpers

import app.resources.layout3.CarouselAnalyticsTracker
import app.product.roomview.CarouselDelegate
import concierge.contract.ConciergeContract.ConciergeEvent
import app.di.providers3.DaggerPdpTryTheseInsteadSectionComponent
import app.di.providers3.TryTheseInsteadComponentHolder
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class TryTheseInsteadRouterImpl: ConciergeEvent, CarouselAnalyticsTracker {
    private val delegate = CarouselDelegate {
        (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).carouselsComponentGenerator().generate()
    }

    /**
     * The name, seed SKU and product list are passed exactly as received, with no filtering or
     * checks here.
     */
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
