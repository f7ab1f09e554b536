// Stand-in for the in-app payments SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.selviren.mobile.sdk.core.io.configuration.model

import com.google.gson.annotations.SerializedName
import com.selviren.mobile.sdk.core.io.configuration.model.config.Configuration

/**
 * The SDK configuration file (config-v2.json), as parsed by Gson.
 */
data class ConfigFile(
    @SerializedName("configuration")
    val configuration: Configuration?
)
