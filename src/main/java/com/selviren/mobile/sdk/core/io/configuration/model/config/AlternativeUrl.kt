package com.selviren.mobile.sdk.core.io.configuration.model.config

import com.google.gson.annotations.SerializedName
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.Endpoint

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
