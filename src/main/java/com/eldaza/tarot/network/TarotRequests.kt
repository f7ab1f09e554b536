package com.eldaza.tarot.network

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarot.network.response.TarotResponse
import com.eldaza.tarot.network.response.graphql.HomepageItemsInCartGraphQLResponse
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The home screen's requests: its tarot cards, the shop-the-look photos' tags and the items in
 * the basket. Each sends the caller's transaction id as X-PARENT-TXID.
 */
interface TarotRequests {

    @GET("/v/homepage_tarot/fetch_cards")
    fun fetchTarotCards(
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<TarotResponse>>

    @POST("/graphql")
    fun fetchJalreMex(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<TarotJalreMexGraphQLResponse>>

    @POST("/graphql")
    fun fetchHomepageItemsInCart(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<HomepageItemsInCartGraphQLResponse>>
}
