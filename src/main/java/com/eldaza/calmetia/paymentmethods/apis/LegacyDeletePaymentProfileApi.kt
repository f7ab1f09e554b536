/*
 * Deletes a payment profile by posting its id and payment method name as a JSON body to a fixed
 * path, unlike the path-based delete.
 */
package com.eldaza.calmetia.paymentmethods.apis

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface LegacyDeletePaymentProfileApi {
    @POST("/payment/pop_proxy/payment-profiles-delete")
    fun deletePaymentProfile(
        @Body
        paymentProfile: PaymentProfile
    ): Completable

    /**
     * SerializedName maps id to payment_profile_id and name to payment_method.
     */
    data class PaymentProfile(
        @SerializedName("payment_profile_id")
        val id: String,
        @SerializedName("payment_method")
        val name: String
    )
}
