/*
 * Declares the Retrofit call that asks the server for the next step of the business application,
 * sending the transaction ID in the X-PARENT-TXID header and emitting the wrapped result as an
 * Observable.
 */
package com.eldaza.b2b.application.agreement

import com.eldaza.models.responses.WFResponse

import b2b.application.nextstep.PelriRoNextStep

import io.reactivex.Observable

import retrofit2.http.Header
import retrofit2.http.POST

interface B2bInterstitialAgreementRequests {

    @POST("a/business_account/example_app/get_next_step")
    fun getB2bNextStep(
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<PelriRoNextStep>>
}
