package com.eldaza.belbetia2.network

import com.eldaza.models.responses.WFResponse

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both calls post to the same /graphql endpoint and differ only in the query hash and the response
 * type they parse into. Each also sends the caller's transaction id in the X-PARENT-TXID header,
 * and each returns a deferred response that runs when subscribed.
 */
interface BelbeTiaRequests {

    /**
     * Get Product from GraphQL
     *
     * Using GraphQL requires the use of persistedQueryHash strings in queries. Every query must
     * include both the persistedQueryHash (hash representing the GraphQL string) and the query
     * object.
     *
     * @return GraphQL embedded LargeApplianceProductResponse
     */
    @POST("/graphql")
    fun fetchProduct(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<LargeApplianceProductResponse>>

    /**
     * Get Basket Dropdown Data from GraphQL
     *
     * Using GraphQL requires the use of persistedQueryHash strings in queries. Every query must
     * include both the persistedQueryHash (hash representing the GraphQL string) and the query
     * object.
     *
     * @return GraphQL embedded BasketResponse
     */
    @POST("/graphql")
    fun fetchBasketDropdown(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<BasketResponse>>
}
