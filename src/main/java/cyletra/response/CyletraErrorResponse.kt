/*
 * Gson model wrapping the error message read from the "response" key.
 */
package cyletra.response

import com.google.gson.annotations.SerializedName

data class CyletraErrorResponse(
    @SerializedName("response")
    var response: CyletraErrorMessage
)
