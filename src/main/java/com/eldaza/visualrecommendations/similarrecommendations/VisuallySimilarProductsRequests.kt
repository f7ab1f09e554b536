/*
 * Retrofit endpoint posting a persisted GraphQL query to /graphql; it emits the full Response, so
 * HTTP status and headers stay available alongside the cross-sell payload.
 */
package com.eldaza.visualrecommendations.similarrecommendations

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.visualrecommendations.similarrecommendations.network.response.OOSVisuallySimilarCrossSellResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface VisuallySimilarProductsRequests {
    /**
     * The query hash goes in the queryHash URL parameter and the transaction id in the
     * X-PARENT-TXID header, alongside the request body.
     */
    @POST("/graphql")
    fun getVisuallySimilarProducts(
        @Body
        graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash")
        graphQLHash: String,
        @Header("X-PARENT-TXID")
        transactionId: String
    ): Single<Response<WFResponse<OOSVisuallySimilarCrossSellResponse>>>
}
