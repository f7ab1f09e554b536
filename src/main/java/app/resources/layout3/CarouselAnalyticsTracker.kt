/*
 * Declares the same three calls as CarouselAnalyticsListener, as a SectionRouter; the interactor
 * reports favorite toggles and carousel views through it.
 */
package app.resources.layout3

import app.section.SectionContract.SectionRouter
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Tracks the carousel analytic events.
 */
interface CarouselAnalyticsTracker : SectionRouter {

    fun trackItemAdded(sku: String)
    fun trackItemRemoved(sku: String)
    fun trackCarouselViewed(header: String, seedSku: String, items: List<GraphQLProductResponse>)
}
