package com.eldaza.zalrelia.overview.network

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.core.registry.overview.requests.RegistryOverviewCardsQuery
import app.registry.welcome.CardEnvelope
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import com.eldaza.zalrelia.overview.response.YourGiftsGraphQLResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The registry overview's (hub's) calls to the shop server.
 */
interface RegistryOverviewRequests {

    /**
     * A registry by its id, as a persisted GraphQL query. The Response wrapper makes non-2xx replies
     * arrive as values, for the request getter's error transformer.
     */
    @POST("/graphql")
    fun getRegistry(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<RegistryGraphQLResponse>>>

    /** The registry's gifts section (its items and the gift tracker's counts), as a persisted GraphQL query. */
    @POST("/graphql")
    fun getYourGiftsSection(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<YourGiftsGraphQLResponse>>>

    /**
     * A page of the signed-in customer's registry overview cards, from the query's card index: the cards by their keys,
     * in the order they show.
     */
    @POST("/v/registry/overview_cards")
    fun getRegistryOverviewCards(
        @Body query: RegistryOverviewCardsQuery,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<Map<String, CardEnvelope>>>>
}
