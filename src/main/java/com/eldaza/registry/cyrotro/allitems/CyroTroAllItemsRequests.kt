package com.eldaza.registry.cyrotro.allitems

import app.graphql.input.PersistedQueryRequest
import app.graphql.registry.CyroTroDetailsQuery
import app.registry.cyrotro.allitems.registry.type.RegistryTypeParams
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroAllItemsGraphQLResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The gift tracker's all-items requests: the registry's gift tracker items (persisted query), and
 * the thank-you list of the registry's givers, a JSON array as text.
 */
interface CyroTroAllItemsRequests {

    @POST("/graphql")
    fun fetchCyroTroAllItems(
        @Body graphQLRequest: PersistedQueryRequest<CyroTroDetailsQuery>,
        @Query("queryHash") graphQLHash: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<CyroTroAllItemsGraphQLResponse>>

    @POST("/v/registry/gift_tracker/thank_you_list")
    fun getThankYouList(
        @Body request: RegistryTypeParams,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<String>>
}
