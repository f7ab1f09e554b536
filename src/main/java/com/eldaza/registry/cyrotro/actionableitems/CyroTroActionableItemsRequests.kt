package com.eldaza.registry.cyrotro.actionableitems

import app.graphql.input.PersistedQueryRequest
import app.graphql.registry.CyroTroDetailsQuery
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.cyrotro.actionableitems.network.response.CyroTroActionableItemsGraphQLResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The gift tracker's waiting-for-you requests: the registry's gifts (persisted query).
 */
interface CyroTroActionableItemsRequests {

    @POST("/graphql")
    fun fetchCyroTro(
        @Body graphQLRequest: PersistedQueryRequest<CyroTroDetailsQuery>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<CyroTroActionableItemsGraphQLResponse>>
}
