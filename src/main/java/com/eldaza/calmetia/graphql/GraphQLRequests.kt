/*
 * Declares a Retrofit endpoint that POSTs a persisted GraphQL request and emits the decoded
 * GraphQLResponse through an RxJava Observable. The query hash, summary flag and format go as
 * query parameters, and the transaction id goes as a header.
 */
package com.eldaza.calmetia.graphql

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import d.a.p3.graphql.GraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface GraphQLRequests {
    @POST
    fun graphQLCustomUrl(
        @Url customUrl: String,
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>?,
        @Query(QUERYHASH_PARAM) graphQLHash: String?,
        @Header(TXID_HEADER) transactionId: String?,
        @Query("_show_summary") showSummary: Boolean,
        @Query("_format") format: String?
    ): Observable<GraphQLResponse>

    companion object {
        private const val QUERYHASH_PARAM = "queryHash"
        private const val TXID_HEADER = "X-PARENT-TXID"
    }
}
