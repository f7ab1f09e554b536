/*
 * Unwraps the basketDropdown JSON object into a BasketSummary for Gson.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

open class BasketContainer {
    @SerializedName("basketDropdown")
    open val basketDropdown: BasketSummary? = null
}
