/*
 * Declares the Retrofit POST for the chosen card. Wrapping the result in a Retrofit Response lets
 * callers read the HTTP status, and a non-2xx reply arrives as a value rather than as an error.
 */
package com.eldaza.creditcard.citi.cardchoice

import com.eldaza.models.responses.WFResponse
import app.cardchoice.request.ApplicationRequestBody
import app.cardchoice.response.CardChoiceResponse
import creditcard.application.api.ApiMethodMarker
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface CardChoiceRequests {

    @ApiMethodMarker
    @POST
    fun submitCardChoiceSimpleRepositoryRequest(
            @Url url: String,
            @Body request: ApplicationRequestBody, @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<CardChoiceResponse>>>
}
