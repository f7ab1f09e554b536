/*
 * Holds the reply to a send-password request, which Gson fills from JSON; only isEmailSent can be
 * read from outside, and every field stays null when its key is missing.
 */
package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

class SendPasswordResponse : BrowseSimpleResponse {

    /**
     * A boolean flag that indicates if the one tap password request succeeded or not
     */
    @SerializedName("isEmailSent")
    var isEmailSent: Boolean? = null

    /**
     * These private fields are set by Gson through reflection even though nothing outside the
     * class can read them; each is nullable, so absent keys leave null.
     */
    @SerializedName("template_name")
    private val templateName: String? = null

    @SerializedName("noPasswordCustomer")
    private val noPasswordCustomer: Boolean? = null

    @SerializedName("shouldPreventBrowserValidation")
    private val shouldPreventBrowserValidation: Boolean? = null

    @SerializedName("customerID")
    private val customerID: Long? = null

    @SerializedName("referrerURL")
    private val referrerURL: String? = null

    @SerializedName("isClientPhone")
    private val isClientPhone: Boolean? = null

    @SerializedName("storeUrl")
    private val storeUrl: String? = null

    @SerializedName("pageType")
    private val pageType: Int? = null

    @SerializedName("fromIdeaboards")
    private val fromIdeaboards: Boolean? = null

    @SerializedName("sendPasswordLinkURL")
    private val sendPasswordLinkURL: String? = null

    @SerializedName("emailAddress")
    private val emailAddress: String? = null

    @SerializedName("redirectURL")
    private val redirectURL: String? = null

    /**
     * Expects errorMessage as a JSON array of strings; a bare string under this key makes Gson
     * fail to parse the response.
     */
    @SerializedName("errorMessage")
    private val errorMessage: Array<String>? = null

    @SerializedName("createdLoginURL")
    private val createdLoginURL: String? = null
}
