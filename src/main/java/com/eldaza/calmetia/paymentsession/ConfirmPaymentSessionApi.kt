package com.eldaza.calmetia.paymentsession

import app.payment.mappers.ConfirmPaymentSessionRequestBody
import app.payment.mappers.ConfirmPaymentSessionResponseBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ConfirmPaymentSessionApi {
    /**
     * Confirms the session named by paymentSessionId, with the result of any authentication the
     * customer has completed in the body.
     */
    @POST("/payment/pop_proxy/payment-sessions/{paymentSessionId}/confirm")
    fun confirmPaymentSession(
        @Body body: ConfirmPaymentSessionRequestBody,
        @Path("paymentSessionId") paymentSessionId: String
    ): Single<ConfirmPaymentSessionResponseBody>
}
