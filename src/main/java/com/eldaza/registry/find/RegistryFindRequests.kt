package com.eldaza.registry.find

import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.find.network.response.RegistryFindGraphQLResponse
import com.eldaza.registry.find.network.response.RegistryGuestGraphQLResponse
import d.a.s.registry.search.query.RegistrySearchQuery
import d.a.s.registry.search.query.RegistryUrlSlugQuery
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The registry search's persisted GraphQL queries.
 */
interface RegistryFindRequests {

    @POST("/graphql")
    fun fetchFindResults(@Body request: PersistedQueryRequest<RegistrySearchQuery>,
                         @Query("queryHash") queryHash: String,
                         @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<RegistryFindGraphQLResponse>>

    @POST("/graphql")
    fun fetchRegistry(@Body request: PersistedQueryRequest<RegistryUrlSlugQuery>,
                      @Query("queryHash") queryHash: String,
                      @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<RegistryGuestGraphQLResponse>>
}
