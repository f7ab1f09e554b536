/*
 * Retrofit interface that POSTs a close-account request to a URL the caller supplies, with a
 * parent transaction id header, and expects no response body.
 */
package com.eldaza.cyletra.application.approval.modal

import io.reactivex.Completable
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface CyletraCloseAccountModalRequests {

    @POST
    fun closeAccount(
        @Url securePath: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Completable
}
