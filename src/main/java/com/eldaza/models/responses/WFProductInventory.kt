/*
 * Stock and quantity data for one SKU, with most fields read from a snake_case key or a camelCase
 * alternate. Most fields are plain values. isQuantityAvailable combines the three quantity limits
 * to decide whether a requested change stays within the amount that may be shown. In that check,
 * -1 or below marks a limit as unset.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.StockStatus
import java.io.Serializable

open class WFProductInventory : BrowseSimpleResponse, Serializable {
    var sku: String? = null

    /**
     * Set only by parsing; read by isQuantityAvailable and, as its maximum, by QuantitySelector.
     */
    @SerializedName(value = "maximum_quantity_to_display", alternate = arrayOf("maximumQuantityToDisplay"))
    var maximumQuantityToDisplay: Int = 0
        /**
         * Gson writes the backing field by reflection, so the private setter does not block
         * parsing.
         */
        private set

    @SerializedName(value = "quantity_available_string", alternate = arrayOf("quantityAvailableString"))
    var quantityAvailableString: String? = null

    /**
     * Defaults to 0, so when displayQuantity is set and this key is missing, quantityToDisplay
     * becomes 0 and any positive total fails the check.
     */
    @SerializedName(value = "available_quantity", alternate = arrayOf("availableQuantity"))
    var availableQuantity: Int = 0

    @SerializedName(value = "option_ids", alternate = arrayOf("optionIds"))
    var optionIds: List<Long>? = null

    @SerializedName(value = "delivery_guarantee_message", alternate = arrayOf("deliveryGuaranteeMessage"))
    var deliveryGuaranteeMessage: String? = null

    @SerializedName(value = "display_quantity", alternate = arrayOf("displayQuantity"))
    var displayQuantity: Int = 0

    @SerializedName("backInStockDate")
    var backInStockDate: String? = null

    @SerializedName("out_of_stock_ordering_mode")
    var outOfStockOrderingMode: String? = null

    @SerializedName("isCustomLogisticsProduct")
    var isCustomLogisticsProduct: Boolean = false

    @SerializedName("stockStatus")
    var stockStatus: StockStatus? = null
    /**
     * quantityToDisplay is the minimum of displayQuantity, maximumQuantityToDisplay and availableQuantity;
     * when displayQuantity is unset it falls back to maximumQuantityToDisplay, or to 30 if availableQuantity is unset too
     */
    fun isQuantityAvailable(quantity: Int, addOrRemove: Int): Boolean {
        // Example: display 10, maximum 8, available 5 gives 5. Then 4 + 1 = 5 passes, but 4 + 2
        // fails.
        var quantityToDisplay = Math.min(displayQuantity, Math.min(maximumQuantityToDisplay, availableQuantity))
        // This ignores availableQuantity. Display -1, maximum 8, available 3 gives 8, not 3.
        if (displayQuantity <= -1) {
            quantityToDisplay = maximumQuantityToDisplay
        }
        // Runs after the previous branch and overrides it, so both values unset gives 30 whatever
        // maximumQuantityToDisplay holds.
        if (displayQuantity <= -1 && availableQuantity <= -1) {
            quantityToDisplay = 30
        }
        // A result of exactly -1 allows any quantity. Example: display 5, maximum -1, available 10
        // gives a minimum of -1, so the check returns true. A negative addOrRemove lowers the
        // total being tested.
        return quantityToDisplay == -1 || quantity + addOrRemove <= quantityToDisplay
    }

}
