/*
 * Declares the Retrofit calls for account balances, each sending the caller's transaction id in
 * the X-PARENT-TXID header and returning an RxJava Observable.
 */
package com.eldaza.accountbalances.main

import com.eldaza.accountbalances.main.network.response.WFAccountBalances
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BalancesMainRequests {
    @GET("/v/account/authentication/account_status?display_card_rewards=true")
    fun accountStatus(@Header("X-PARENT-TXID") transactionId: String,
                      @Query("skip_cache") skipCache: Boolean): Observable<WFResponse<WFAccountBalances>>

    /**
     * The body type is left as a wildcard, so callers get no typed payload.
     */
    @GET("/v/account/authentication/account_balance_rewards_details")
    fun accountBalanceRewardsDetails(@Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<*>>
}
