/*
 * Retrofit interface for the item-detail screen. It posts two persisted GraphQL queries to
 * /graphql, one for an order item's current status and one for its full details, and it also
 * downloads a raw file. Both GraphQL calls carry CacheTimeout(seconds = 30) and the X-PARENT-TXID
 * transaction header.
 */
package com.eldaza.myaccount.core.itemdetail

import com.eldaza.models.responses.WFResponse
import com.eldaza.myaccount.core.itemdetail.network.response.OrderItemCurrentStatusResponse
import com.eldaza.myaccount.core.itemdetail.network.response.OrderItemDetailsResponse

import app.network.CacheTimeout
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ItemDetailRequests {
    @CacheTimeout(seconds = 30)
    @POST("/graphql")
    fun fetchOrderItemCurrentStatus(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                                    @Query("queryHash") graphQLHash: String,
                                    @Header("X-PARENT-TXID") transactionId: String):
        Observable<WFResponse<OrderItemCurrentStatusResponse>>

    @CacheTimeout(seconds = 30)
    @POST("/graphql")
    fun fetchOrderItemDetails(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                              @Query("queryHash") graphQLHash: String,
                              @Header("X-PARENT-TXID") transactionId: String):
        Observable<WFResponse<OrderItemDetailsResponse>>

    @GET
    fun getFile(@Url url: String): Observable<ResponseBody>
}
