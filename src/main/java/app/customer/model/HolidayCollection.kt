/*
 * Wraps the holidays array of banners. The list is null, not empty, when the key is absent.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class HolidayCollection {
    @SerializedName("holidays")
    val holidays: List<HolidayBanner>? = null
}
