package com.eldaza.calmetia.paymentsession

import app.core.paykit.model.PaymentDetails
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface CreatePaymentSessionApi {
    /**
     * A path starting with '/' replaces any path in the Retrofit base URL and keeps only its host.
     */
    @POST("/payment/pop_proxy/payment-sessions")
    fun createPaymentSession(@Body request: Request): Single<CreatePaymentSessionResponse>

    data class Request(
        @SerializedName("order_id") val orderId: String,
        @SerializedName("amount") val amount: Int,
        @SerializedName("currency") val currency: String,
        @SerializedName("customer_id") val customerId: String,
        @SerializedName("use_default_payment_profile") val useDefaultPaymentProfile: Boolean
    )

    /**
     * The created session; paymentDetails is present only when a saved payment profile was
     * applied to it.
     */
    data class CreatePaymentSessionResponse(
        @SerializedName("customer_id") val customerId: String,
        @SerializedName("id") val paymentSessionId: String,
        @SerializedName("currency") val currency: String,
        @SerializedName("retry_count") val retryCount: Int,
        @SerializedName("return_url") val returnUrl: String,
        @SerializedName("session_token") val sessionToken: String,
        @SerializedName("payment_details") val paymentDetails: PaymentDetails?
    )
}
