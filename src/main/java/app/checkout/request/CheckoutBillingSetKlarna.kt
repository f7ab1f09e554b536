/*
 * Gson request body for a billing set holding first name, last name and date of birth, plus a
 * gender code (default blank space), an accept-terms flag (default false) and an optional address
 * ID (default null).
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

internal data class CheckoutBillingSetKlarna(
    @SerializedName("first_name")
    private var firstName: String,

    @SerializedName("last_name")
    private var lastName: String,

    @SerializedName("date_of_birth")
    private var dateOfBirth: String,

    @SerializedName("gender_code")
    private var genderCode: Char = ' ',

    @SerializedName("accept_terms")
    private var acceptTerms: Boolean = false,

    @SerializedName("cu_addr_id")
    private var cuAddrId: Long? = null
)
