/*
 * Gson model for a shipping destination address; every field is a nullable string and every
 * property is open, so subclasses may override any of them.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class DestinationAddress : BrowseSimpleResponse, Serializable {

    /**
     * The Kotlin names address1 and address2 differ from the JSON keys addressLineOne and
     * addressLineTwo.
     */
    @SerializedName("addressLineOne")
    open val address1: String? = null

    @SerializedName("addressLineTwo")
    open val address2: String? = null

    @SerializedName("city")
    open val city: String? = null

    @SerializedName("country")
    open val country: String? = null

    @SerializedName("fullName")
    open val fullName: String? = null

    @SerializedName("postalCode")
    open val postalCode: String? = null

    @SerializedName("recipientPhone")
    open val recipientPhone: String? = null

    @SerializedName("state")
    open val state: String? = null
}
