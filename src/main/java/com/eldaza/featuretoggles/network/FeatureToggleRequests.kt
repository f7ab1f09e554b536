/*
 * Retrofit interface that posts a persisted-query GraphQL request to /graphql, with the query hash
 * as a URL parameter and an optional parent transaction id header. It emits the wrapped toggle
 * response.
 */
package com.eldaza.featuretoggles.network

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface FeatureToggleRequests {

    /**
     * Fetches the toggle values from the GraphQL API.
     */
    @POST("/graphql")
    fun getFeatureToggles(
            @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
            @Query("queryHash") graphQLHash: String,
            @Header("X-PARENT-TXID") transactionId: String?
    ): Observable<WFResponse<AppFeaturesGraphQLResponse>>
}
