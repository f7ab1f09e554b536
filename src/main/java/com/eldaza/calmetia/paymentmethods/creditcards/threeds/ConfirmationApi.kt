package com.eldaza.calmetia.paymentmethods.creditcards.threeds

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Tells the payment service that a saved card's 3-D Secure challenge is finished (written from its caller, the
 * challenge confirmation use case).
 */
interface ConfirmationApi {
    @POST("/payment/pop_proxy/payment-profiles/{paymentProfileId}/three-ds-confirmation")
    fun confirm(@Path("paymentProfileId") paymentProfileId: String, @Body request: ConfirmationRequest): Completable

    data class ConfirmationRequest(
        @SerializedName("provider") val providerName: String,
        @SerializedName("sca_id") val scaId: String
    )
}
