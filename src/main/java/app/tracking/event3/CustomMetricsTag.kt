/*
 * Holds one name and value pair, serialized by Gson under the same keys.
 */
package app.tracking.event3

import com.google.gson.annotations.SerializedName

data class CustomMetricsTag(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
)
