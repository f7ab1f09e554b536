/*
 * Gson model for an update timestamp stored as a Long, defaulting to zero.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

data class Date(
    @SerializedName("dateUpdatedTimestamp")
    var dateUpdatedTimestamp: Long = 0L
)
