/*
 * Declares the Retrofit call that posts the edited account form as its body to the personal-info
 * edit path. It sends the caller's transaction id in X-PARENT-TXID and emits the wrapped save
 * result.
 */
package com.eldaza.accountinfo.network

import com.eldaza.models.responses.WFResponse

import app.accountinfo.form.AccountInfoForm as AccountEditRequest
import app.accountinfo.form.AccountSaveResult as AccountEditResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountEditRequests {
    @POST("/v/account/personal_info/edit")
    fun accountEdit(@Body accountEditRequest: AccountEditRequest,
                    @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<AccountEditResponse>>
}
