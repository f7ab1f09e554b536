/*
 * Declares a Retrofit call that posts a persisted GraphQL query to /graphql, sending the query
 * hash as a query parameter and the parent transaction id as a header.
 */
package com.eldaza.pdp

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.fenvera.networking.PDPRegistryResponse as PDPRegistryGraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PDPRequests {
    @POST(value = "/graphql")
    fun fetchRegistry(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<PDPRegistryGraphQLResponse>>
}
