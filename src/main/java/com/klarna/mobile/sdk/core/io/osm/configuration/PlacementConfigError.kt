/*
 * Gson model of a placement configuration error, with a nullable code and a nullable message.
 */
package com.klarna.mobile.sdk.core.io.osm.configuration

import com.google.gson.annotations.SerializedName

data class PlacementConfigError(
    @SerializedName("error_code")
    val errorCode: String?,

    @SerializedName("error_message")
    val errorMessage: String?
)
