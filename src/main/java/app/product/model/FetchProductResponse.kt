/*
 * Wraps a single PdpProduct as the response of a product fetch.
 */
package app.product.model

data class FetchProductResponse(
        val response: PdpProduct
)
