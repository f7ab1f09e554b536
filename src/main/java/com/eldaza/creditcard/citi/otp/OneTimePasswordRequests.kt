package com.eldaza.creditcard.citi.otp

import creditcard.application.api.ApiMethodMarker
import creditcard.application.response.SecurityQuestionResponse
import d.a.a.a.l.otp.request.ChoiceVerificationRequest
import d.a.a.a.l.otp.request.OtpVerificationRequest
import d.a.a.a.l.otp.response.OtpVerificationResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface OneTimePasswordRequests {
    /**
     * Make the Network Request to submit the one-time password
     *
     * @param url                  of the submit one-time password end point.
     * @param verificationRequest  Request body that wraps the password to be sent.
     * @param transactionId        transaction id.
     *
     * @return Single<Response<WFResponse<SecurityQuestionResponse>>> Specifies a new Rx Java
     * Single which can be subscribed to in order to make the Request. The emitted
     * item will be the Http response around a WFResponse of a SecurityQuestionResponse.
     */
    @POST
    @ApiMethodMarker
    fun submitOneTimePassword(
        @Url url: String?,
        @Body verificationRequest: OtpVerificationRequest?,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<SecurityQuestionResponse>>>

    /**
     * Asks for a fresh code using the same url and header rules as submitOneTimePassword, but the
     * body wraps an OtpVerificationResponse.
     */
    @POST
    @ApiMethodMarker
    fun requestNewCode(
        @Url url: String?,
        @Body verificationRequest: ChoiceVerificationRequest?,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<OtpVerificationResponse>>>
}
