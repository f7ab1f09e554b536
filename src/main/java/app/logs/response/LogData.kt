/*
 * One returned log entry whose attributes, id and type default to null.
 */
package app.logs.response

import com.google.gson.annotations.SerializedName

data class LogData(
    @SerializedName("attributes") val attributes: Attributes? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)
