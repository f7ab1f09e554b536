package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The customer's Tried and True membership data, the response of
 * UgcRequests.getTriedAndTrueCustomerData: whether the customer is in the program, has accepted
 * its terms or broke the review agreement, and the category of products offered to them.
 */
class WFTriedAndTrueCustomerData : BrowseSimpleResponse, Serializable {
    @SerializedName("isCustomerTriedAndTrue")
    var isCustomerTriedAndTrue: Boolean = false

    @SerializedName("isTermsAndConditionsAccepted")
    var isTermsAndConditionsAccepted: Boolean = false

    @SerializedName("inViolationOfReviewAgreement")
    var inViolationOfReviewAgreement: Boolean = false

    @SerializedName("categoryID")
    var categoryID: Long = 0
}
