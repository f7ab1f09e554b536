/*
 * Retrofit endpoint definitions for creating a registry and making it public. Each call is a POST
 * whose reply is an Observable of WFResponse, and each forwards the caller's transaction id in the
 * X-PARENT-TXID header. createRegistry has two overloads: one sends a GraphQL persisted query, the
 * other a plain create request.
 */
package com.eldaza.registry.create

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.core.registry.create.network.request.CreateRegistryRequest as RegistryCreateRequest
import d.a.s.e.placeholder.RegistrySetupRequest
import d.a.registry.items.model.RegistryWrapper
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.create.network.response.RegistryCreationGraphQLResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistryCreationRequests {

  /**
   * The persisted query goes in the body, and its hash travels separately as the queryHash URL
   * parameter.
   */
  @POST("/graphql")
  fun createRegistry(
      @Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
      @Query("queryHash") graphQLHash: String,
      @Header("X-PARENT-TXID") transactionId: String
  ): Observable<WFResponse<RegistryCreationGraphQLResponse>>

  /**
   * REST form of creation; the response is parsed into a RegistryWrapper instead of the GraphQL
   * response type.
   */
  @POST("/v/registry/create")
  fun createRegistry(@Body registryViewRequest: RegistryCreateRequest,
                     @Header("X-PARENT-TXID") transactionId: String
  ): Observable<WFResponse<RegistryWrapper>>

  /**
   * The reply is typed Any, so callers get no specific model for the response body.
   */
  @POST("/v/registry/update_to_go_public")
  fun registryGoToPublic(
      @Body registryUpdateRequest: RegistrySetupRequest,
      @Header("X-PARENT-TXID") transactionId: String
  ): Observable<WFResponse<Any>>

}
