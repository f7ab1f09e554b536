/*
 * Gson maps two snake_case boolean flags here, and each stays false when its JSON key is absent.
 */
package app.catalog.models

import com.google.gson.annotations.SerializedName

class CheckoutStatus {
    @SerializedName("proceed_to_checkout_success")
    val proceedToCheckoutSuccess: Boolean = false

    @SerializedName("is_customer_logged_in")
    private val isCustomerLoggedIn: Boolean = false
}
