/*
 * Sends a payment profile id to one payment session as a POST whose X-HTTP-Method-Override header
 * asks the server to treat it as PATCH; the Completable carries no body back.
 */
package com.eldaza.calmetia.paymentmethods.apis

import io.reactivex.Completable
import com.google.gson.annotations.SerializedName

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PatchPaymentSessionApi {
    @Headers("X-HTTP-Method-Override: PATCH")
    @POST("/payment/pop_proxy/payment-sessions/{paymentSessionId}")
    fun patchPaymentProfile(
        @Body paymentProfileId: PaymentProfileId,
        @Path(value = "paymentSessionId") paymentSessionId: String
    ): Completable

    /**
     * Serializes as {"payment_profile_id": id}.
     */
    data class PaymentProfileId(
        @SerializedName("payment_profile_id") val id: String
    )
}
