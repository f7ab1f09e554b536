package app.brivetec.model

import app.brand2.ProductDetails
import app.databinding26.model.BaseDataModel

/**
 * Encapsulates the information to display in a product card.
 *
 * @property name The name displayed on the product card
 * @property price The price shown in the card, or [UNKNOWN_PRICE] when there is none
 * @property selectedImageId Determines which images from the product to display
 * @property sku The sku of the product
 * @property url The url to map to for the product card
 */
open class ProductSummary(
    val name: String,
    price: Double?,
    val selectedImageId: String,
    val sku: String,
    val url: String
) : BaseDataModel() {
    /**
     * Uses the plain Double text, so 19.5 shows as "19.5" with no padding to two decimals. A null
     * price shows "--.--".
     */
    val price = price?.toString() ?: UNKNOWN_PRICE

    /**
     * create takes the price from the first entry only; a null or empty price list gives
     * UNKNOWN_PRICE.
     */
    companion object {
        const val UNKNOWN_PRICE = "--.--"

        /**
         * Builds a ProductSummary from a product, using defaults for missing values.
         */
        fun create(product: ProductDetails) = ProductSummary(
                name = product.name.orEmpty(),
                selectedImageId = product.selectedImageId ?: "0",
                price = product.prices?.firstOrNull()?.price,
                sku = product.sku.orEmpty(),
                url = product.url.orEmpty()
        )
    }
}
