package app.sdk.webview.features

import d.k.g.t.b

/**
 * Equality includes enabled, so toggling it changes equals and hashCode.
 */
data class ApiFeature(
    @b("name") val name: String,
    @b("version") val version: Int,
    @b("enabled") var enabled: Boolean
)
