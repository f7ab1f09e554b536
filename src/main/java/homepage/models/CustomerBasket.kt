/*
 * Holds the basket dropdown summary; CustomerData reaches it through its customer field.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 客户购物车信息
 */
open class CustomerBasket {
    @SerializedName("basketDropdown")
    val basketDropdown: BasketSummary? = null
}
