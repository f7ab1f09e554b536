/*
 * Declares four order-related Retrofit calls that all POST to the same /graphql path with one
 * shape: a persisted-query body, its hash as the queryHash query parameter and a transaction id in
 * the X-PARENT-TXID header. They differ only in the declared response type, which decides how the
 * reply body is parsed. Because path and parameters are identical, the body and hash the caller
 * passes choose which query runs. Each call carries a 30-second CacheTimeout and returns an
 * Observable of WFResponse.
 */
package com.eldaza.myaccount.core.myorders.network

import com.eldaza.models.responses.WFResponse
import com.eldaza.myaccount.core.myorders.network.response.CustomerActionsResponse
import com.eldaza.myaccount.core.myorders.network.response.MyOrdersResponse
import com.eldaza.myaccount.core.myorders.network.response.OrderItemByFacetResponse
import com.eldaza.myaccount.core.myorders.network.response.OrderItemCurrentStatus
import app.network.CacheTimeout
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit requests for fetching customer orders. */
interface MyOrdersRequests {
    /**
     * Fetch customer orders.
     */
    @CacheTimeout(seconds = 30)
    @POST("/graphql")
    fun fetchMyOrders(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<MyOrdersResponse>>

    /**
     * Fetch [CustomerActionsResponse].
     */
    @CacheTimeout(seconds = 30)
    @POST("/graphql")
    fun fetchCustomerActions(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<CustomerActionsResponse>>

    /**
     * Parsed as OrderItemByFacetResponse, whose data.me.customer.searchOrderItems holds a
     * SearchConnection of OrderItem; a body for another query is not detected here and just leaves
     * those fields null.
     */
    @CacheTimeout(seconds = 30)
    @POST("/graphql")
    fun fetchOrderItemByFacet(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<OrderItemByFacetResponse>>

    /**
     * Parsed as OrderItemCurrentStatus, which reaches one order item's currentStatus under
     * data.me.customer.orderItem.
     */
    @CacheTimeout(seconds = 30)
    @POST("/graphql")
    fun fetchOrderItemCurrentStatus(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<OrderItemCurrentStatus>>
}
