package com.eldaza.sales.meltafen.network

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.meltafen.network.response.ObveZa
import com.eldaza.sales.meltafen.network.response.PercentageOffProducts
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The sales hub's persisted GraphQL queries. Each call sends the query hash and the caller's
 * transaction id in X-PARENT-TXID, and returns the Retrofit Response so non-2xx replies arrive as
 * values.
 */
interface ObveZaRequest {

    /** The sales hub feed, and the products of a filter pill. */
    @POST("/graphql")
    fun fetchObveZaGraphQL(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<ObveZa>>>

    /** The products of a percentage-off event. */
    @POST("/graphql")
    fun fetchPercentageOffProductsGraphQL(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<PercentageOffProducts>>>
}
