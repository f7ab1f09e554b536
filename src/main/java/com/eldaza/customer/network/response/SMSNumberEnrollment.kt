package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

/**
 * The JSON key "number" fills phoneNumber, so renaming the property leaves the wire name
 * unchanged. Absent flags stay null, not false.
 */
class SMSNumberEnrollment : BrowseSimpleResponse {

    /**
     * Returns number verified in the account.
     */
    @SerializedName("number")
    var phoneNumber: String? = null

    /**
     * The boolean flag returns the status of number verification.
     */
    @SerializedName("verified")
    var verified: Boolean? = null

    /**
     * The boolean flag returns whether the number is disabled.
     */
    @SerializedName("disabled")
    var disabled: Boolean? = null
}
