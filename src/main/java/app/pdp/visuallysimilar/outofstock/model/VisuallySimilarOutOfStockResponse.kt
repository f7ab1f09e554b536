/*
 * Holds the optional out-of-stock recommendation search and a private list of GraphQL products.
 */
package app.pdp.visuallysimilar.outofstock.model

import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch

data class VisuallySimilarOutOfStockResponse(
    val oosRecommendationSearch: OOSProductRecommendationSearch?,
    private val products: List<GraphQLProductResponse>
)
