package app.product.roomview

import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import d.a.z.ta.factory.CarouselComponent2
import com.eldaza.models.responses.graphql.GraphQLProductResponse

internal class CarouselDelegate(private val componentProvider: () -> CarouselComponent2) : CarouselAnalyticsTracker {

    /**
     * Each call asks componentProvider anew, so tracking goes to whichever component it returns at
     * that moment, not one captured at construction.
     */
    override fun trackCarouselItems(name: String, seedSku: String, items: List<GraphQLProductResponse>) {
        analyticsListener.trackCarouselItems(name, seedSku, items)
    }

    override fun trackSkuAdded(sku: String) {
        analyticsListener.trackSkuAdded(sku)
    }

    override fun trackSkuRemoved(sku: String) {
        analyticsListener.trackSkuRemoved(sku)
    }

    /**
     * Listener taken from the current component on every call.
     */
    val analyticsListener: CarouselAnalyticsListener
        get() = componentProvider.invoke().carouselAnalyticsListener
}
