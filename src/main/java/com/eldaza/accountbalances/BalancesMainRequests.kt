/*
 * Retrofit API that fetches account status balances as a single RxJava emission wrapped in
 * WFResponse.
 */
package com.eldaza.accountbalances

import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BalancesMainRequests {
    /**
     * Card rewards are always requested by the fixed query, so only skip_cache varies per call.
     */
    @GET("/v/account/authentication/account_status?display_card_rewards=true")
    fun accountStatus(
        @Header("X-PARENT-TXID") transactionId: String,
        @Query("skip_cache") skipCache: Boolean
    ): Single<WFResponse<WFAccountBalances>>
}
