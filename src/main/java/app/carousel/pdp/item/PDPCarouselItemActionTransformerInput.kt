package app.carousel.pdp.item

import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * index is the item's position among items that have a SKU.
 */
data class PDPCarouselItemActionTransformerInput(
    val index: Int,
    val response: GraphQLProductResponse?
)
