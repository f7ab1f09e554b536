/*
 * Pairs a response of any type with a nullable seed SKU and a nullable product list.
 */
package d.a.z.ta.pdpcarousel

import com.eldaza.models.responses.graphql.GraphQLProductResponse

data class PDPCarouselGetItemsResponse<out T : Any?>(
    val response: T,
    val seedSku: String?,
    val items: List<GraphQLProductResponse>?
)
