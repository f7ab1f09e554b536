package com.eldaza.registry.checklist

import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import d.a.s.y.registry.query.RegistryChecklistQuery
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The registry checklist's request: the registry a customer made, with its checklist's categories and its items'
 * checklist categories, as the registry query's answer.
 */
interface RegistryChecklistRequests {

    @POST("/graphql")
    fun fetchChecklistRegistry(
        @Body graphQLRequest: PersistedQueryRequest<RegistryChecklistQuery>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<RegistryGraphQLResponse>>
}
