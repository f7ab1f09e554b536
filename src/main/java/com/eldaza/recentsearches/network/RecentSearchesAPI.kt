/*
 * Declares a Retrofit POST call for the customer's recent searches that sends a parent transaction
 * id header and returns the full HTTP Response inside a Single.
 */
package com.eldaza.recentsearches.network

import app.recentsearches.model.CustomerRecentSearches
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface RecentSearchesAPI {
    @POST("/v/header/get_customer_recent_searches")
    fun getCustomerRecentSearches(
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<CustomerRecentSearches>>>
}
