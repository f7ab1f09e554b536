package com.eldaza.payment.profiles.list.network

import payments.financing.FinancingRequestBody
import l2.b.b as Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface EldazaFinancingRequests {
    @POST
    fun selectEldazaFinancingAsPaymentMethod(@Url securePath: String, @Body body: FinancingRequestBody): Completable
}
