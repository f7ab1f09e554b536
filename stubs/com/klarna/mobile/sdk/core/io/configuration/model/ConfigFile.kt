// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.io.configuration.model

import com.google.gson.annotations.SerializedName
import com.klarna.mobile.sdk.core.io.configuration.model.config.Configuration

/**
 * The SDK configuration file (config-v2.json), as parsed by Gson.
 */
data class ConfigFile(
    @SerializedName("configuration")
    val configuration: Configuration?
)
