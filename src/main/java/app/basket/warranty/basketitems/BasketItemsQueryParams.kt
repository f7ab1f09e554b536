/*
 * Keys a basket-items request and renders its fields as a string map with snake_case keys.
 */
package app.basket.warranty.basketitems

import app.data.loader.key.RequestKey

data class BasketItemsQueryParams(
    val orderProductId: Long,
    val optionIds: List<Int>,
    val transactionId: String
) : RequestKey {
    fun toQueryParams(): Map<String, String> {
        // Option ids are joined with hyphens, so [3, 17] becomes "3-17".
        val optionIdsString = optionIds.map { it.toString() }.joinToString("-")
        return mapOf(
            "order_product_id" to orderProductId.toString(),
            "option_ids" to optionIdsString,
            "transaction_id" to transactionId
        )
    }
}
