package com.eldaza.calmetia.paymentmethods.creditcards.threeds

import com.eldaza.calmetia.paymentmethods.creditcards.threeds.CredentialsApi.Secrets
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Whether paying with a saved card needs a 3-D Secure challenge (written from its callers, the prediction use case
 * and mapper), and if so the provider, its secrets and the strong customer authentication's id.
 */
interface PredictionApi {
    @GET("/payment/pop_proxy/payment-profiles/{paymentProfileId}/three-ds-prediction")
    fun predict(@Path("paymentProfileId") paymentProfileId: String): Single<PredictionResult>

    data class PredictionResult(
        @SerializedName("challenge_required") val isChallengeRequired: Boolean,
        @SerializedName("provider") val providerName: String?,
        @SerializedName("secrets") val secrets: Secrets?,
        @SerializedName("sca_id") val scaId: String?
    )
}
