/*
 * Declares the Retrofit GraphQL calls for the registry browse landing screen, returning cold
 * Observables of WFResponse. One call decodes into RegistryIdGraphQLResponse and the other into
 * RegistryProductLanesGraphQLResponse.
 */
package com.eldaza.registry.browse.landing

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.browse.landing.network.response.RegistryIdGraphQLResponse
import com.eldaza.registry.browse.landing.network.response.RegistryProductLanesGraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both calls share /graphql and are distinguished by body and queryHash. The response types come
 * from this package's network.response, not com.eldaza.registry's.
 */
interface RegistryBrowseLandingRequests {
    /**
     * The request goes out on subscription, carrying transactionId as X-PARENT-TXID and the hash
     * as the queryHash URL parameter.
     */
    @POST("/graphql")
    fun fetchRegistry(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryIdGraphQLResponse>>

    /**
     * A non-2xx reply surfaces as an HttpException error rather than as an emitted value.
     */
    @POST("/graphql")
    fun fetchProductLanes(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryProductLanesGraphQLResponse>>
}
