/*
 * Carries the click tracking key string for a homepage element.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 追踪信息
 */
open class TrackingInfo {
    @SerializedName("clickTrackingKey")
    val clickTrackingKey: String? = null
}
