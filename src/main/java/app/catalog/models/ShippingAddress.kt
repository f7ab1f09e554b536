/*
 * Gson fills this shipping address and accepts camelCase or snake_case keys for each multi-word
 * field. Strings start as empty and stateId as 0 when their key is absent. Only countryId is
 * nullable, so a missing country stays distinct from 0.
 */
package app.catalog.models

import com.google.gson.annotations.SerializedName

class ShippingAddress {
    @SerializedName(value = "addressId", alternate = ["address_id"])
    val addressId: Long = 0

    @SerializedName(value = "firstName", alternate = ["first_name"])
    val firstName: String = ""

    @SerializedName(value = "lastName", alternate = ["last_name"])
    val lastName: String = ""

    @SerializedName(value = "address1", alternate = ["address_1"])
    val address1: String = ""

    @SerializedName(value = "address2", alternate = ["address_2"])
    val address2: String = ""

    /**
     * This field has no annotation, so only the exact key phone is accepted, and the same holds
     * for city below.
     */
    val phone: String = ""

    @SerializedName(value = "postalCode", alternate = ["postal_code"])
    val postalCode: String = ""

    val city: String = ""

    @SerializedName(value = "stateId", alternate = ["state_id"])
    val stateId: Int = 0

    @SerializedName(value = "countryId", alternate = ["country_id"])
    val countryId: Int? = null

    @SerializedName(value = "stateShortName", alternate = ["state_short_name"])
    val stateShortName: String = ""

    @SerializedName(value = "countryShortName", alternate = ["country_short_name"])
    val countryShortName: String = ""

    @SerializedName(value = "countryLongName", alternate = ["country_long_name"])
    val countryLongName: String = ""

    @SerializedName(value = "companyName", alternate = ["company_name"])
    val companyName: String = ""

    @SerializedName(value = "isRegistryAddress", alternate = ["is_registry_address"])
    val isRegistryAddress: Boolean = false

}
