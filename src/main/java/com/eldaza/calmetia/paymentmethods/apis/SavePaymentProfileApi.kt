/*
 * Posts a payment method id with a PayPal or Afterpay profile to create a saved payment profile,
 * and emits the server's result through a Single. Profile is sealed, so profile can only be one of
 * its two subclasses. No type field is written, so only the JSON keys tell the two shapes apart.
 */
package com.eldaza.calmetia.paymentmethods.apis

import io.reactivex.Single
import com.google.gson.annotations.SerializedName

import retrofit2.http.Body
import retrofit2.http.POST

interface SavePaymentProfileApi {
    @POST("/payment/pop_proxy/payment-profiles-create")
    fun savePaymentProfile(@Body paymentProfileBody: PaymentProfileBody): Single<PaymentProfileResult>

    data class PaymentProfileBody(
        @SerializedName(value = "payment_method_id") val paymentMethodId: String,
        @SerializedName(value = "profile") val profile: Profile
    ) {

        sealed class Profile {
            /**
             * All six PayPal fields are non-null and are always sent.
             */
            data class PayPalProfile(
                @SerializedName(value = "nonce") val nonce: String,
                @SerializedName(value = "first_name") val firstName: String,
                @SerializedName(value = "last_name") val lastName: String,
                @SerializedName(value = "email") val email: String,
                @SerializedName(value = "billing_address_id") val billingAddressId: String,
                @SerializedName(value = "payer_id") val payerId: String
            ) : Profile()
            /**
             * Afterpay sends only the billing address id.
             */
            data class AfterpayProfile(
                @SerializedName(value = "billing_address_id") val billingAddressId: String
            ) : Profile()
        }
    }

    /**
     * email is the only nullable field in the result.
     */
    data class PaymentProfileResult(
        @SerializedName(value = "payment_method_id") val paymentMethodId: String,
        @SerializedName(value = "email") val email: String?,
        @SerializedName(value = "payment_profile_id") val paymentProfileId: String
    ) {
        /**
         * Shows the same three fields as the generated version but uses the label Result.
         */
        override fun toString(): String =
            "Result(paymentMethodId=$paymentMethodId, email=$email, paymentProfileId=$paymentProfileId)"
    }
}
