package com.eldaza.registry.landing

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The registry landing's request: the signed-in customer's registry, as the registry query's answer.
 */
interface RegistryLandingRequests {

    @POST("/graphql")
    fun fetchRegistryLanding(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryGraphQLResponse>>
}
