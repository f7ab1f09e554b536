/*
 * Summarises a basket from JSON: an item count, a preformatted total cost string and the first
 * item.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 购物车摘要
 */
open class BasketSummary {
    @SerializedName("items_count")
    val itemsCount: Int? = null

    @SerializedName("total_cost_string")
    val totalCostString: String? = null

    @SerializedName("firstItem")
    val firstItem: ProductItem? = null
}
