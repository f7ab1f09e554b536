package cyletra.response

import com.google.gson.annotations.SerializedName

/**
 * Cyletra's answer to the authentication URL request: the two-factor widget's URL.
 */
class SummaryResponse(
    @SerializedName("url")
    val url: String
)
