/*
 * Maps the basket dropdown: item count, total cost as ready-made text, and the first item, each
 * null when its key is absent.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

open class BasketSummary {
    @SerializedName("items_count")
    open val itemsCount: Int? = null

    @SerializedName("total_cost_string")
    open val totalCostString: String? = null

    @SerializedName("firstItem")
    open val firstItem: BasketItem? = null
}
