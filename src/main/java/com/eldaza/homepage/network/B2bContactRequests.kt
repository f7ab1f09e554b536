package com.eldaza.homepage.network

import app.account.model.AccountContactInfo
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The business account's contact details that the homepage's contracts banner shows.
 */
interface B2bContactRequests {
    @GET("/v/personalization/get_b2b_account_contact_info")
    fun fetchContactInfo(
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<AccountContactInfo>>
}
