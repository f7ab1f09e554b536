package com.eldaza.models.responses.graphql

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A registry address as the GraphQL registry queries return it (currentAddress, and address
 * inside futureAddress). Gson fills it, so any field the response leaves out stays null.
 */
class Address(
    @SerializedName("fullName")
    var fullName: String?,
    @SerializedName("address1")
    var address1: String?,
    @SerializedName("address2")
    var address2: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("state")
    var state: State?,
    @SerializedName("postalCode")
    var postalCode: String?,
    @SerializedName("phone")
    var phone: String?
) : Serializable {

    /**
     * An address filled field by field (AddressItem copies a registry address in this way).
     */
    constructor() : this(null, null, null, null, null, null, null)

    @SerializedName("country")
    var country: Country? = null

    @SerializedName("id")
    var id: Long = 0
}
