package com.eldaza.tarot.network

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarot.network.response.graphql.SelreVikGraphQL
import com.eldaza.tarot.network.response.graphql.SelreVikTabsGraphQL
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The holiday hub's requests. The caller's transaction id goes as X-PARENT-TXID.
 */
interface SelreVikRequests {

    /**
     * The cards of the holiday themes the query names.
     */
    @POST("/graphql")
    fun getSelreVikCards(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<SelreVikGraphQL>>

    /**
     * The holiday hub's tabs: a tab a holiday theme.
     */
    @POST("/graphql")
    fun getSelreVikTabs(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<SelreVikTabsGraphQL>>
}
