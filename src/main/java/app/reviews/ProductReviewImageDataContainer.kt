/*
 * Pairs a review's integer id with the product image card that is shown for it.
 */
package app.reviews

import app.cart.model.ProductImageCard

data class ProductReviewImageDataContainer (
    val reviewId: Int,
    val productImageDataModel: ProductImageCard
)
