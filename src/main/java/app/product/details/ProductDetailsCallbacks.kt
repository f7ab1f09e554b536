package app.product.details

import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Callbacks to notify the parent about product details
 */
interface ProductDetailsCallbacks {
    /**
     * imageUrl carries GraphQL product responses, not URL strings.
     */
    fun onProductLoaded(sku: String, name: String, imageUrl: List<GraphQLProductResponse>)
    /**
     * Only the sku is passed back on failure.
     */
    fun onProductError(sku: String)
}
