package cyletra.response

import com.google.gson.annotations.SerializedName

/**
 * This is the inner object of CyletraErrorResponse, read from its "response" key.
 */
data class CyletraErrorMessage(
    @SerializedName("error_message")
    var errorMessage: String
)
