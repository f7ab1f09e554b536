package com.eldaza.myaccount.core.myorders.cache

import com.eldaza.myaccount.core.myorders.network.response.MyOrdersResponse as FetchMyOrdersResponse

import com.eldaza.models.responses.WFResponse
import app.network.CacheTimeout
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit requests for fetching customer orders. */
interface FetchMyOrdersRequests {
    /**
     * Sends the [graphQLRequest] key to perform a persisted query with the provided [transactionId]
     */
    @CacheTimeout(seconds = 30)
    @POST("/graphql")
    fun fetchMyOrders(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<FetchMyOrdersResponse>>
}
