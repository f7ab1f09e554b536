package cyletra.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for submitting a Cyletra application.
 */
data class CyletraSubmitApplicationRequest(
    @SerializedName("application_details")
    val applicationDetails: ApplicationDetails
) {
    /**
     * The empty companion lets extension functions be declared on
     * CyletraSubmitApplicationRequest.Companion.
     */
    companion object
}
