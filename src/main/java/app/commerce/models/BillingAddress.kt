/*
 * Holds a billing address mapped by Gson, with every field defaulting to null so an address can be
 * built from only the parts that are known.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so
 * fields absent from the JSON keep their null defaults.
 */
data class BillingAddress(
        @SerializedName("titleId")
    val titleId: String? = null,
        @SerializedName("firstName")
    val firstName: String? = null,
        @SerializedName("middleName")
    val middleName: String? = null,
        @SerializedName("lastName")
    val lastName: String? = null,
        @SerializedName("address1")
    val address1: String? = null,
        @SerializedName("address2")
    val address2: String? = null,
        @SerializedName("cityName")
    val cityName: String? = null,
        @SerializedName("postalCode")
    val postalCode: String? = null,
        @SerializedName("countryName")
    val countryName: String? = null,
        @SerializedName("email")
    val email: String? = null,
        @SerializedName("stateName")
    val stateName: String? = null)
