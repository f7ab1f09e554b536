/*
 * Pairs a product response with its position. The index is private, so callers read only the
 * response.
 */
package app.carousel.pdp.item

import com.eldaza.models.responses.graphql.GraphQLProductResponse

class CarouselItemBadgeInput(
    val response: GraphQLProductResponse?,
    private val index: Int
)
