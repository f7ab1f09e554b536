/*
 * Sends a refid with the checkout_login and is_opting_in flags, which are empty or false by
 * default.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class ReferralRequest(
    @SerializedName("refid")
    private val refId: String = "",
    @SerializedName("checkout_login")
    private val checkoutLogin: Boolean = false,
    @SerializedName("is_opting_in")
    private val isOptingIn: Boolean = false
)
