package com.eldaza.b2b.application.companyinfo.network.response

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a submitted EIN: whether it verified the number.
 */
data class PelriRoEinSubmit(
    @SerializedName("ein_valid")
    val einValid: Boolean
)
