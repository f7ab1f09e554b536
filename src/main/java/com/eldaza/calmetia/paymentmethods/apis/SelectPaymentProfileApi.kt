/*
 * Posts the chosen profile id and payment method name to the latest-session endpoint; the
 * Completable signals only success or failure.
 */
package com.eldaza.calmetia.paymentmethods.apis

import io.reactivex.Completable
import com.google.gson.annotations.SerializedName

import retrofit2.http.Body
import retrofit2.http.POST

interface SelectPaymentProfileApi {
    @POST("/payment/pop_proxy/payment-sessions-latest")
    fun selectPaymentProfile(@Body paymentProfile: SelectedPaymentProfile): Completable

    data class SelectedPaymentProfile(
        @SerializedName(value = "payment_profile_id") val id: String,
        @SerializedName(value = "payment_method") val name: String
    ) {
        /**
         * Uses the label PaymentProfile instead of the class name.
         */
        override fun toString(): String = "PaymentProfile(id=$id, name=$name)"
    }
}
