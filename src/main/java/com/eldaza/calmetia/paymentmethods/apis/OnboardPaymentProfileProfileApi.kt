/*
 * Declares a Retrofit call that posts a customer's card or vault onboarding data and returns the
 * created payment profile as an RxJava Single. OnboardingRequest nests OnboardingData, and within
 * it an optional BillingAddress, under a payment method string. Gson writes each property under
 * the snake_case key in its SerializedName, not under the Kotlin name. OnboardingResponse returns
 * the new profile id and optional card details in Meta.
 */
package com.eldaza.calmetia.paymentmethods.apis

import io.reactivex.Single
import com.google.gson.annotations.SerializedName

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface OnboardPaymentProfileProfileApi {
    /**
     * customerId fills the {customerId} path segment and the request becomes the JSON body; the
     * Single emits one OnboardingResponse or an error, and no request is sent until it is
     * subscribed.
     */
    @POST("/payment/pop_proxy/customers/{customerId}/payment-profiles")
    fun onboardPaymentProfile(
        @Body onboardingRequest: OnboardingRequest,
        @Path(value = "customerId") customerId: String
    ): Single<OnboardingResponse>

    data class OnboardingRequest(
        @SerializedName("payment_method") val paymentMethod: String,
        @SerializedName("onboarding_data") val onboardingData: OnboardingData
    ) {
        // Every field is nullable so callers set only what applies; Gson leaves null fields out by
        // default. Keys differ from names, e.g. last4 goes out as last_four_digits and cvvToken as
        // vault_cvv_token.
        data class OnboardingData(
            @SerializedName("billing_address") val billingAddress: BillingAddress?,
            @SerializedName("cardholder_name") val cardholderName: String?,
            @SerializedName("last_four_digits") val last4: String?,
            @SerializedName("issuer_identification_number") val issuerIdentificationNumber: String?,
            @SerializedName("expiration_year") val expirationYear: Int?,
            @SerializedName("expiration_month") val expirationMonth: Int?,
            @SerializedName("vault_type") val vaultType: String?,
            @SerializedName("payment_method_reference") val paymentMethodReference: String?,
            @SerializedName("vault_cvv_token") val cvvToken: String?,
            @SerializedName("vault_pan_token") val panToken: String?
        ) {
            /**
             * Only addressLine2 and region may be null; the other address parts are required by
             * the Kotlin types.
             */
            data class BillingAddress(
                @SerializedName("first_name") val firstName: String,
                @SerializedName("last_name") val lastName: String,
                @SerializedName("address_line1") val addressLine1: String,
                @SerializedName("address_line2") val addressLine2: String?,
                @SerializedName("city") val city: String,
                @SerializedName("post_code") val postCode: String,
                @SerializedName("region") val region: String?,
                @SerializedName("country") val country: String
            )
        }
    }

    /**
     * id and paymentMethod are non-null in Kotlin, but Gson fills fields reflectively and can
     * leave them null if the server omits the key.
     */
    data class OnboardingResponse(
        @SerializedName("id") val id: String,
        @SerializedName("payment_method") val paymentMethod: String,
        @SerializedName("meta") val meta: Meta?
    ) {
        /**
         * All card details are nullable, so a response may carry any subset of them.
         */
        data class Meta(
            @SerializedName("cardholder_name") val cardholderName: String?,
            @SerializedName("network") val network: String?,
            @SerializedName("last_four_digits") val last4: String?,
            @SerializedName("expiration_year") val expirationYear: Int?,
            @SerializedName("expiration_month") val expirationMonth: Int?
        )
    }
}
