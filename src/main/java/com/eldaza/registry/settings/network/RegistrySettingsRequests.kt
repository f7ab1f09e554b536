package com.eldaza.registry.settings.network

import app.graphql.input.PersistedQueryRequest
import app.registry.settings.graphql.RegistryDeactivateMutation
import app.registry.settings.graphql.RegistryDetailsQuery
import app.registry.settings.graphql.RegistrySettingsMutation
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.settings.privacy.response.DeactivateRegistryGraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The registry settings' GraphQL calls: its details, its update (sent to the url given) and its
 * deactivation. Every call sends the caller's transaction id as the X-PARENT-TXID header.
 */
interface RegistrySettingsRequests {

    @POST("/graphql")
    fun fetchRegistrySettings(@Body request: PersistedQueryRequest<RegistryDetailsQuery>,
                              @Query("queryHash") queryHash: String,
                              @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<RegistrySettingsDetailsGraphQLResponse>>

    @POST
    fun updateRegistrySettings(@Url url: String,
                               @Body request: PersistedQueryRequest<RegistrySettingsMutation>,
                               @Query("queryHash") queryHash: String,
                               @Header("X-PARENT-TXID") transactionId: String,
                               @Query("_show_summary") showSummary: Boolean,
                               @Query("_format") format: String): Observable<WFResponse<RegistrySettingsUpdateGraphQLResponse>>

    @POST("/graphql")
    fun deactivateRegistryGraphQL(@Body request: PersistedQueryRequest<RegistryDeactivateMutation>,
                                  @Query("queryHash") queryHash: String,
                                  @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<DeactivateRegistryGraphQLResponse>>
}
