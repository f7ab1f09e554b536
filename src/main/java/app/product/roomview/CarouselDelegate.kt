/*
 * Forwards carousel viewed, item added and item removed events to an analytics listener. Each call
 * goes through the analyticsListener getter, which calls componentProvider again, so it uses the
 * listener of whatever component the provider returns at that moment rather than one captured at
 * construction.
 */
package app.product.roomview

import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import d.a.z.ta.factory.CarouselComponent2
import com.eldaza.models.responses.graphql.GraphQLProductResponse

internal class CarouselDelegate(private val componentProvider: () -> CarouselComponent2) : CarouselAnalyticsTracker {

    override fun trackCarouselViewed(header: String, seedSku: String, items: List<GraphQLProductResponse>) {
        analyticsListener.trackCarouselViewed(header, seedSku, items)
    }

    override fun trackItemAdded(sku: String) {
        analyticsListener.trackItemAdded(sku)
    }

    override fun trackItemRemoved(sku: String) {
        analyticsListener.trackItemRemoved(sku)
    }

    /**
     * Listener taken from the current component on every call.
     */
    val analyticsListener: CarouselAnalyticsListener
        get() = componentProvider.invoke().analyticsListener
}
