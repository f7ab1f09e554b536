package app.sdk.webview.features

import com.google.gson.annotations.SerializedName as b

/**
 * Equality includes enabled, so toggling it changes equals and hashCode.
 */
data class ApiFeature(
    @b("name") val name: String,
    @b("version") val version: Int,
    @b("enabled") var enabled: Boolean
)
