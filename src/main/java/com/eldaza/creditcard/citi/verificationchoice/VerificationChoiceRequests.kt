package com.eldaza.creditcard.citi.verificationchoice

import creditcard.application.api.ApiMethodMarker
import app.citi.verificationchoice.factory.network.request.VerificationChoiceSubmitBody
import app.citi.verificationchoice.factory.network.response.VerificationChoiceResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Provides access to the verification choice endpoint.
 */
internal interface VerificationChoiceRequests {
    /**
     * Make the Network Request to submit the Citi Verification Choice
     *
     * @param url                of the submit verification choice end point.
     * @param verificationChoice Request body that wraps the Choice to be sent.
     * @param transactionId      transaction id.
     * @return Single<Response<WFResponse<VerificationChoiceResponse>>> Specifies a new Rx Java
     * Single which can be subscribed to in order to make the Request. The emitted
     * item will be the Http response around a WFResponse of a VerificationChoiceResponse.
     */
    @POST
    @ApiMethodMarker
    fun submitVerificationChoiceSimpleRepositoryRequest(
        @Url url: String?,
        @Body verificationChoice: VerificationChoiceSubmitBody?,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<VerificationChoiceResponse>>>
}
