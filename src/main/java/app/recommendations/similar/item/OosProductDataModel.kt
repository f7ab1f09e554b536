/*
 * Wraps a possibly null GraphQLProductResponse for data binding. Equality and hash depend only on
 * that response, so two models with null responses are equal and hash to 0.
 */
package app.recommendations.similar.item

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class OosProductDataModel(
        val graphQLProductResponse: GraphQLProductResponse?
) : BaseDataModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OosProductDataModel) return false

        if (graphQLProductResponse != other.graphQLProductResponse) return false

        return true
    }

    override fun hashCode(): Int {
        return graphQLProductResponse?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OOSProductDataModel(graphQLProductResponse=$graphQLProductResponse)"
    }
}
