/*
 * A Gson data holder for a shipping address: each property is written and read under the
 * snake_case JSON key given by its @field:SerializedName annotation, and any field the JSON leaves
 * out stays null.
 */
package app.registry.settings.errors

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any subset of fields can be set by name, and
 * Kotlin also generates a no-argument constructor for the class.
 */
data class ShippingAddressInputType(
    @field:SerializedName("full_name")
    val fullName: String? = null,
    @field:SerializedName("first_name")
    val firstName: String? = null,
    @field:SerializedName("last_name")
    val lastName: String? = null,
    @field:SerializedName("middle_name")
    val middleName: String? = null,
    @field:SerializedName("address_1")
    val address1: String? = null,
    @field:SerializedName("address_2")
    val address2: String? = null,
    @field:SerializedName("company_name")
    val companyName: String? = null,
    @field:SerializedName("city")
    val city: String? = null,
    @field:SerializedName("postal_code")
    val postalCode: String? = null,
    @field:SerializedName("phone")
    val phone: String? = null,
    @field:SerializedName("state_id")
    val stateId: Long? = null,
    @field:SerializedName("country_id")
    val countryId: Long? = null,
    @field:SerializedName("is_default_shipping")
    val isDefaultShipping: Boolean? = null,
    @field:SerializedName("id")
    val id: Long? = null
) {
    /**
     * Lists all fourteen properties in declaration order, printing absent values as "null".
     */
    override fun toString(): String {
        return "ShippingAddressInputType(fullName=$fullName, " +
            "firstName=$firstName, lastName=$lastName, middleName=$middleName," +
            " address1=$address1, address2=$address2, companyName=$companyName," +
            " city=$city, postalCode=$postalCode, phone=$phone, stateId=$stateId," +
            " countryId=$countryId, isDefaultShipping=$isDefaultShipping, id=$id)"
    }
}
