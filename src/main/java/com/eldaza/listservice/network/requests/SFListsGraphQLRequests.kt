/*
 * Declares a Retrofit interface that posts persisted GraphQL queries to the favorites endpoint and
 * returns the result as an RxJava Single. Both methods send the same body, query hash and
 * transaction header. graphQL yields only the parsed WFResponse, while wrappedGraphQL wraps it in
 * a Retrofit Response so callers can read the status and headers.
 */
package com.eldaza.listservice.network.requests

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SFListsGraphQLRequests {

    @POST("/favorites/graphql")
    fun graphQL(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Query(QUERY_PARAM_PAGE_TYPE) pageType: String? = null,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<SFListsGraphQLResponse>>

    @POST("/favorites/graphql")
    fun wrappedGraphQL(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Query(QUERY_PARAM_PAGE_TYPE) pageType: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<SFListsGraphQLResponse>>>

    companion object {
        // Both methods share this name, so their pageType parameters stay the same.
        private const val QUERY_PARAM_PAGE_TYPE = "pageType"
    }
}
