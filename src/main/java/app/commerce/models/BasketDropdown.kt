package app.commerce.models

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BasketDropdownItem

/**
 * Model holding the items of the basket dropdown.
 */
data class BasketDropdown(
    @SerializedName("basket_items")
    val basketItems: List<BasketDropdownItem>
)
