package app.core.paykit.model

import com.google.gson.annotations.SerializedName

/**
 * The saved card applied to a payment session. Billing address fields may be missing from the
 * response, so they are nullable.
 */
data class PaymentDetails(
    @SerializedName("payment_method_id") val paymentMethodId: String,
    @SerializedName("last_four") val lastFour: String,
    @SerializedName("billing_address") val billingAddress: BillingAddress
) {
    data class BillingAddress(
        @SerializedName("street") val street: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("postal_code") val postalCode: String?,
        @SerializedName("expiry_month") val expiryMonth: Int?,
        @SerializedName("expiry_year") val expiryYear: Int?
    )
}
