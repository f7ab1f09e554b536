/*
 * Maps a holiday list: its holiday items, and a string id that defaults to empty.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class HolidayList {
    @SerializedName("holidays")
    val holidays: List<HolidayItem>? = null
    @SerializedName("id")
    val id: String = ""
}
