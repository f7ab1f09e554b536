/*
 * Retrofit POST endpoints for the tokenization provider, card saving and stored card deletion.
 * Each takes its full URL at call time through @Url, sends the typed request body and emits the
 * parsed response once as a Single.
 */
package com.eldaza.payment

import app.payment.GetTokenizationProviderResponse
import app.payment.card.SaveCardRepository
import app.wallet.storedcards.DeleteStoredCreditCardRequest
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PaymentRequests {

    @POST
    fun getTokenizationProvider(@Url getTokenizationProviderUrl: String): Single<GetTokenizationProviderResponse>

    @POST
    fun saveCard(
        @Url saveCardUrl: String,
        @Body input: SaveCardRepository.SaveCardInput
    ): Single<SaveCardRepository.SavedCardResponse>

    @POST
    fun creditCardDelete(
        @Url path: String,
        @Body creditCardDelete: DeleteStoredCreditCardRequest,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<WFResponse<Any>>
}
