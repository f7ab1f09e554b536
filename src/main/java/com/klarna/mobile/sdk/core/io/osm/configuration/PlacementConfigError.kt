package com.klarna.mobile.sdk.core.io.osm.configuration

import com.google.gson.annotations.SerializedName as b

/**
 * Both fields are nullable, so either may be absent from a parsed error.
 */
data class PlacementConfigError(
    @b("error_code")
    val errorCode: String?,

    @b("error_message")
    val errorMessage: String?
)
