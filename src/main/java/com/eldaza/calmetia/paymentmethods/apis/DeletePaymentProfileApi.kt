/*
 * Deletes a customer's payment profile by sending POST with a method-override header asking the
 * server to treat it as DELETE; Completable reports only completion or error.
 */
package com.eldaza.calmetia.paymentmethods.apis

import io.reactivex.Completable
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DeletePaymentProfileApi {
    @Headers("X-HTTP-Method-Override: DELETE")
    @POST("/payment/pop_proxy/customers/{customerId}/payment-profiles/{paymentProfileId}")
    fun deletePaymentProfile(
        @Path("customerId")
        customerId: String,
        @Path("paymentProfileId")
        paymentProfileId: String
    ): Completable
}
