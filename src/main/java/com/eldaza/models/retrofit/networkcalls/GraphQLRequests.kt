/*
 * Retrofit endpoints that post a persisted GraphQL query and read a generic GraphQLResponse. Every
 * call sends the query hash as a queryHash parameter and the caller's transaction id in
 * X-PARENT-TXID; the variants differ in target URL and in whether the result arrives as an
 * Observable, a Single, or a Single of the raw Response.
 */
package com.eldaza.models.retrofit.networkcalls

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface GraphQLRequests {
    companion object {
        /**
         * Must stay a compile-time constant, because the annotation arguments below refer to it.
         */
        const val QUERYHASH_PARAM = "queryHash"
    }

    @POST("/graphql")
    fun graphQL(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                @Query(QUERYHASH_PARAM) graphQLHash: String,
                @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<GraphQLResponse>>

    @POST
    fun graphQLCustomUrl(@Url customUrl: String,
                         @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                         @Query(QUERYHASH_PARAM) graphQLHash: String,
                         @Header("X-PARENT-TXID") transactionId: String,
                         @Query("_show_summary") showSummary: Boolean,
                         @Query("_format") format: String): Observable<WFResponse<GraphQLResponse>>

    @POST("/graphql")
    fun singleGraphQL(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                @Query(QUERYHASH_PARAM) graphQLHash: String,
                @Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<GraphQLResponse>>

    /**
     * The Response wrapper turns non-2xx replies into successful emissions that carry the status
     * and error body.
     */
    @POST("/graphql")
    fun wrappedGraphQL(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                @Query(QUERYHASH_PARAM) graphQLHash: String,
                @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<GraphQLResponse>>>
}
