// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.io.configuration.model.config.endpoints

import com.google.gson.annotations.SerializedName
import java.net.URL

/**
 * Address of an endpoint, split as the configuration file gives it.
 */
data class Endpoint(
    @SerializedName("protocol")
    val protocol: String?,
    @SerializedName("host")
    val host: String?,
    @SerializedName("path")
    val path: String?
)

/** The endpoint as a URL, or null when its parts do not make one. */
fun Endpoint.toUrl(): URL? = runCatching { URL(protocol ?: "https", host, path ?: "") }.getOrNull()

/** The endpoint as a url string, or null when its parts do not make one. */
fun Endpoint.toUrlString(): String? = toUrl()?.toString()
