/*
 * Wraps one optional end date, kept as the raw JSON string.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 限时折扣
 */
class BelviVia2 {
    @SerializedName("endDate")
    val endDate: String? = null
}
