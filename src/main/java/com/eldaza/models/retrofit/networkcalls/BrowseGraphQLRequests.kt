/*
 * Retrofit endpoints that post a persisted GraphQL query to /graphql and read the reply as a
 * browse response, on top of the generic calls inherited from GraphQLRequests. Both methods send
 * the same body, queryHash parameter and X-PARENT-TXID header and differ only in how the result
 * reaches the caller.
 */
package com.eldaza.models.retrofit.networkcalls

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BrowseGraphQLRequests : GraphQLRequests {

    @POST("/graphql")
    fun browseGraphQL(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                                                  @Query("queryHash") graphQLHash: String,
                                                  @Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<BrowseGraphQLResponse>>


    /**
     * Wrapping in Response means the Single succeeds even for non-2xx replies, so the caller must
     * check the HTTP status and error body itself.
     */
    @POST("/graphql")
    fun wrappedBrowseGraphQL(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                 @Query("queryHash") graphQLHash: String,
                 @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<BrowseGraphQLResponse>>>


}
