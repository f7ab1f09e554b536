/*
 * Declares the Retrofit POST that sends a PelriRoUserInfo body, passing the transaction id in the
 * X-PARENT-TXID header, and returns an Observable of a WFResponse with no payload.
 */
package com.eldaza.b2b.application.userinfo

import app.b2b.userinfo2.PelriRoUserInfo
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PelriRoUserInfoRequests {

    @POST("a/business_account/eldaza_app/submit_customer_phone")
    fun submitB2bUserInfo(
        @Body submitUserInfo: PelriRoUserInfo,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<Void>>
}
