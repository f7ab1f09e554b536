package com.selviren.mobile.sdk.core.io.osm.configuration

import d.k.g.t.b

/**
 * Both fields are nullable, so either may be absent from a parsed error.
 */
data class PlacementConfigError(
    @b("error_code")
    val errorCode: String?,

    @b("error_message")
    val errorMessage: String?
)
