/*
 * Declares the carousel analytics calls: an item added or removed by sku, and a carousel viewed.
 */
package app.resources.layout3

import com.eldaza.models.responses.graphql.GraphQLProductResponse

interface CarouselAnalyticsListener {

    fun trackItemAdded(sku: String)
    fun trackItemRemoved(sku: String)
    fun trackCarouselViewed(header: String, seedSku: String, items: List<GraphQLProductResponse>)
}
