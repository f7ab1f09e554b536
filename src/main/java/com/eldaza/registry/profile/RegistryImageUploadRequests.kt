package com.eldaza.registry.profile

import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import registry.profile.upload.CroppedPhotoResponse
import registry.profile.upload.UploadTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The registry photo's upload: a token for the registry's photo of the given kind, then the image sent with that
 * token. Each call sends the caller's transaction id as the X-PARENT-TXID header.
 */
interface RegistryImageUploadRequests {

  @FormUrlEncoded
  @POST("/v/registry/photo/upload_token")
  fun getUploadToken(
      @Field("registry_id") registryId: Int,
      @Field("photo_type") photoId: Int,
      @Header("X-PARENT-TXID") transactionId: String
  ): Observable<WFResponse<UploadTokenResponse>>

  @Multipart
  @POST("/v/registry/photo/upload")
  fun uploadImage(
      @Part("upload_token") uploadToken: String,
      @Part("customer_id") customerId: String,
      @Part("registry_id") registryId: Int,
      @Part image: MultipartBody.Part,
      @Header("X-PARENT-TXID") transactionId: String
  ): Observable<CroppedPhotoResponse>
}
