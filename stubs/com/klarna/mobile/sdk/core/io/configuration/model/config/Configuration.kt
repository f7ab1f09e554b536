// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.io.configuration.model.config

import com.google.gson.annotations.SerializedName

/**
 * Body of the configuration file: feature switches and the url groups of the analytics and asset
 * endpoints. Any part may be missing.
 */
data class Configuration(
    @SerializedName("featureToggles")
    val featureToggles: FeatureToggles?,
    @SerializedName("analytics")
    val analytics: ArrayList<UrlGroup>?,
    @SerializedName("assets")
    val assets: ArrayList<UrlGroup>?
)

data class FeatureToggles(
    @SerializedName("analytics")
    val analytics: AnalyticsToggles?
)

data class AnalyticsToggles(
    @SerializedName("logLevel")
    val logLevel: LogLevel?
)

/**
 * A named set of endpoints for one resource, one per alternative host and environment.
 */
data class UrlGroup(
    @SerializedName("name")
    val name: String?,
    @SerializedName("urls")
    val urls: ArrayList<AlternativeUrl>?
)
