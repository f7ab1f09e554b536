package com.eldaza.fenvera.networking

import app.graphql.input.PersistedQueryRequest
import app.graphql.input.GraphQlRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The registry button's query: the customer's registry and whether it holds the product.
 */
interface PDPRegistrySectionRequests {

    @POST("/graphql")
    fun fetchRegistry(@Body graphQLRequest: PersistedQueryRequest<out GraphQlRequest>,
                      @Query(GraphQLRequests.QUERYHASH_PARAM) graphQLHash: String,
                      @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<PDPRegistryResponse>>
}
