/*
 * Declares a Retrofit POST that sends a financing body to a URL supplied by the caller and reports
 * only completion or error.
 */
package com.eldaza.payment.profiles.list.network

import payments.financing.EldazaFinancingRequestBody as FinancingRequestBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface EldazaFinancingRequests {
    @POST
    fun selectEldazaFinancingAsPaymentMethod(@Url securePath: String, @Body body: FinancingRequestBody): Completable
}
