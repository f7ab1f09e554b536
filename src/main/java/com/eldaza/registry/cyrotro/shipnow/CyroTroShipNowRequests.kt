package com.eldaza.registry.cyrotro.shipnow

import app.graphql.input.PersistedQueryRequest
import app.graphql.registry.CyroTroDetailsQuery
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.cyrotro.shipnow.network.response.CyroTroShipNowGraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The gift tracker's ship-now requests: the registry's gifts waiting for the registrant (persisted query).
 */
interface CyroTroShipNowRequests {

    @POST("/graphql")
    fun fetchCyroTro(
        @Body graphQLRequest: PersistedQueryRequest<CyroTroDetailsQuery>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<CyroTroShipNowGraphQLResponse>>
}
