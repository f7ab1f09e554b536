/*
 * Fetches the payment methods a payment session may use; Gson maps the eligible_payment_methods
 * array into Result, one payment_method string per entry, emitted once by a Single.
 */
package com.eldaza.calmetia.paymentmethods

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface GetEligiblePaymentMethodsApi {
    /**
     * The session id fills the path segment.
     */
    @GET("/payment/pop_proxy/payment-sessions/{paymentSessionId}")
    fun eligiblePaymentMethods(
        @Path("paymentSessionId")
        paymentSessionId: String
    ): Single<Result>

    data class Result(
        @SerializedName("eligible_payment_methods")
        val eligiblePaymentMethods: List<EligiblePaymentMethod>
    )

    data class EligiblePaymentMethod(
        @SerializedName("payment_method")
        val paymentMethod: String
    )
}
