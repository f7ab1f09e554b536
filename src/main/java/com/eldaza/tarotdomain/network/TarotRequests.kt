/*
 * Retrofit interface for three persisted GraphQL queries, all posted to the same /graphql path
 * with the same arguments. Each call sends the persisted-query body, passes the query hash as the
 * queryHash URL parameter and puts a transaction id in the X-PARENT-TXID header. Only the response
 * type differs, so the method the caller picks decides how the body is parsed. Results come as an
 * RxJava Single wrapping the raw Retrofit Response, which leaves HTTP status and headers visible
 * to the caller.
 */
package com.eldaza.tarotdomain.network

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarot.network.response.graphql.HomepageItemsInCartGraphQLResponse
import com.eldaza.tarotdomain.network.response.graphql.TarotGraphQLResponse
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TarotRequests {

    @POST("/graphql")
    fun fetchTarotCardsGraphQL(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<TarotGraphQLResponse>>>

    @POST("/graphql")
    fun fetchJalreMex(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<TarotJalreMexGraphQLResponse>>>

    @POST("/graphql")
    fun fetchHomepageItemsInCart(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<HomepageItemsInCartGraphQLResponse>>>
}
