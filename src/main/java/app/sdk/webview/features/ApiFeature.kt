/*
 * Gson-mapped record of one API feature's name, version and mutable enabled flag.
 */
package app.sdk.webview.features

import com.google.gson.annotations.SerializedName

data class ApiFeature(
    @SerializedName("name") val name: String,
    @SerializedName("version") val version: Int,
    @SerializedName("enabled") var enabled: Boolean
)
