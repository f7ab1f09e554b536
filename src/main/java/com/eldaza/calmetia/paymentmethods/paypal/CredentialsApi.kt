package com.eldaza.calmetia.paymentmethods.paypal

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The shop's PayPal credentials: which provider takes PayPal payments and the secrets its client
 * needs.
 */
interface CredentialsApi {
    @GET("/payment/pop_proxy/paypal-credentials")
    fun credentials(): Single<CredentialsResult>

    data class CredentialsResult(
        @SerializedName("provider") val provider: String?,
        @SerializedName("secrets") val secrets: Secrets
    ) {
        data class Secrets(
            @SerializedName("merchant_account_id") val merchantAccountId: String?,
            @SerializedName("tokenization_key") val tokenizationKey: String?
        )
    }
}
