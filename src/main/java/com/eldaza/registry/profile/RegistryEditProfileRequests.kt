package com.eldaza.registry.profile

import com.eldaza.models.responses.WFResponse
import d.a.registry.items.model.RegistryWrapper
import io.reactivex.Observable
import registry.profile.draft.RegistryDraftData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The registry profile's save: its title, hashtag and guest note, answered with the saved registry. Sends the caller's
 * transaction id as the X-PARENT-TXID header.
 */
interface RegistryEditProfileRequests {

  @POST("/v/registry/update_profile")
  fun updateProfile(
      @Body registryDraftData: RegistryDraftData,
      @Header("X-PARENT-TXID") transactionId: String
  ): Observable<WFResponse<RegistryWrapper>>
}
