/*
 * Fetches the customer with a GraphQL persisted-query POST. The query hash goes in the queryHash
 * parameter and the transaction id in the X-PARENT-TXID header.
 */
package com.eldaza.customer.network.request

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerRequests {

    /**
     * Wrapping the body in Retrofit's Response lets callers read the status code and headers.
     * Non-2xx replies are emitted as values rather than errors.
     */
    @POST("/graphql")
    fun getCustomer(
        @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<CustomerGraphQLResponse>>>
}
