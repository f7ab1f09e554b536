package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

/**
 * Snake_case JSON keys map onto camelCase properties. Every field stays null when its key is
 * missing.
 */
class SMSEnrollResponse : BrowseSimpleResponse {

    /**
     * A boolean flag that indicates if the phone number enrolment in SMS was a success.
     */
    @SerializedName("success")
    var success: Boolean? = null

    /**
     * Error message is sent when there is an error.
     */
    @SerializedName("error_message")
    var errorMessage: String? = null

    /**
     * Number of attempts remaining.
     */
    @SerializedName("attempts_remaining")
    var attemptsRemaining: Int? = null
}
