package com.eldaza.calmetia.paymentmethods.creditcards.threeds

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * A saved card's 3-D Secure setup (written from its callers, the credentials use case and mapper): which provider
 * verifies the card, the secrets its client needs and the strong customer authentication's id.
 */
interface CredentialsApi {
    @GET("/payment/pop_proxy/payment-profiles/{paymentProfileId}/three-ds-credentials")
    fun credentials(@Path("paymentProfileId") paymentProfileId: String): Single<CredentialsResult>

    data class CredentialsResult(
        @SerializedName("provider") val provider: String?,
        @SerializedName("secrets") val secrets: Secrets,
        @SerializedName("sca_id") val scaId: String?
    )

    data class Secrets(
        @SerializedName("api_key") val apiKey: String?,
        @SerializedName("client_secret") val clientSecret: String?
    )
}
