/*
 * Holds only a deal's end date, kept as the raw JSON string.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class FlashDeal {
    @SerializedName("endDate")
    val endDate: String? = null
}
