/*
 * Holds only a click tracking key string.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class TrackingInfo {
    @SerializedName("clickTrackingKey")
    val clickTrackingKey: String? = null
}
