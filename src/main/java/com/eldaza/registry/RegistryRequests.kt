/*
 * Declares Retrofit GraphQL calls for reading a registry. Each posts a persisted request body to
 * /graphql with a queryHash parameter and an X-PARENT-TXID transaction header.
 */
package com.eldaza.registry

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistryRequests {

    /**
     * Emits the decoded body directly, and with Retrofit's RxJava adapter a non-2xx status arrives
     * as an HttpException error instead of a value.
     */
    @POST("/graphql")
    fun fetchRegistry(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryGraphQLResponse>>

    /**
     * Wrapping the body in Response lets the caller read the HTTP status and headers, and a
     * non-2xx reply succeeds rather than erroring.
     */
    @POST("/graphql")
    fun wrappedRegistryGraphQL(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<RegistryGraphQLResponse>>>

    @POST("/graphql")
    fun wrappedRegistryCyroTroGraphQL(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<RegistryCyroTroGraphQLResponse>>>
}
