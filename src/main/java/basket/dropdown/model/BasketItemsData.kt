/*
 * Gson level holding the basket_items list, null when absent.
 */
package basket.dropdown.model

import com.google.gson.annotations.SerializedName

open class BasketItemsData {
    @SerializedName("basket_items")
    var basketItems: List<BasketItem>? = null
        private set
}
