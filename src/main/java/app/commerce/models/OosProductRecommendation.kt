/*
 * Pairs a recommendation source with the products recommended from it, keyed by Gson field names.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.GraphQLProductResponse

data class OosProductRecommendation(
        @SerializedName("recommendationSource")
        var recommendationSource: RecommendationSource,
        @SerializedName("recommendedProducts")
        var recommendedProducts: List<GraphQLProductResponse>)

{
    /**
     * These codes equal the names of RecommendationSource.CAV and RecommendationSource.MLT.
     */
    companion object {
        const val CUSTOMERS_ALSO_VIEWED = "CAV"
        const val MLT = "MLT"
    }
}
