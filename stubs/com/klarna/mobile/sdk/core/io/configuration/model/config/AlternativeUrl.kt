// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.io.configuration.model.config

import com.google.gson.annotations.SerializedName
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.klarna.mobile.sdk.core.io.configuration.model.config.endpoints.Endpoint

/**
 * One endpoint of a url group, for one alternative host and environment.
 */
data class AlternativeUrl(
    @SerializedName("alternative")
    val alternative: ConfigConstants.Alternative?,
    @SerializedName("environment")
    val environment: ConfigConstants.Environment?,
    @SerializedName("endpoint")
    val endpoint: Endpoint?
)
