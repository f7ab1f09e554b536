package com.eldaza.tarot.network

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import d.a.r.s2.cards.AccountContactInfo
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
 * the basket, and the business account's contact details. Each sends the caller's transaction id as X-PARENT-TXID.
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

    /** The business account's contact details (the account's contact info banner). */
    @GET("/v/personalization/get_b2b_account_contact_info")
    fun fetchContactInfo(
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<AccountContactInfo>>
}
