/*
 * Holds one log entry's attributes as nullable, empty-by-default fields.
 */
package app.logs.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent keep these defaults, while explicit
 * JSON nulls become null.
 */
data class Attributes(
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("service")
    val service: String? = "",
    @SerializedName("tags")
    val tags: ArrayList<String>? = ArrayList(),
    @SerializedName("timestamp")
    val timestamp: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("id")
    val id: String? = ""
)
