/*
 * Declares a single Retrofit call that fetches Obneren data through a persisted GraphQL query.
 */
package com.eldaza.obneren.network

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.ObnerenResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ObnerenRequests {

    /**
     * Sends the query hash as a URL parameter and the parent transaction id as a header, and keeps
     * the HTTP Response around the parsed body.
     */
    @POST("/graphql")
    fun getObnerenData(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>, @Query("queryHash") graphQLHash: String, @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<ObnerenResponse>>>
}
