/*
 * Declares Retrofit calls for managing a registry, each posting a persisted GraphQL request to the
 * same /graphql path. Every call takes the request body, a queryHash query parameter and a
 * transaction id sent as the X-PARENT-TXID header, and the calls differ on the client side only in
 * the declared result type. Results come back as cold Observables of WFResponse, so no request
 * goes out until a caller subscribes, and each new subscription sends the request again.
 */
package com.eldaza.registry

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import d.a.registry.items.model.RegistryResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse
import com.eldaza.registry.network.response.RegistryProductLanesGraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistryManageRequests {
    /**
     * The leading slash makes Retrofit resolve /graphql against the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/graphql")
    fun fetchRegistry(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryCyroTroGraphQLResponse>>

    @POST("/graphql")
    fun fetchRegistryProducts(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryResponse>>

    @POST("/graphql")
    fun fetchProductLanes(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryProductLanesGraphQLResponse>>

    /**
     * This decodes into the same RegistryCyroTroGraphQLResponse type as fetchRegistry above.
     * Only the body and hash differ.
     */
    @POST("/graphql")
    fun fetchCyroTro(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryCyroTroGraphQLResponse>>
}
