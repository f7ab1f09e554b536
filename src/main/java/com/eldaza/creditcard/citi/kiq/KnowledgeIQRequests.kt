/*
 * Declares the Retrofit call that posts knowledge IQ answers. The caller supplies the full URL for
 * each call, and the parent transaction ID travels in the X-PARENT-TXID header. The Rx Single
 * emits the raw Response, so HTTP status is visible alongside the WFResponse body.
 */
package com.eldaza.creditcard.citi.kiq

import app.kiq.model.KiqRequestBody
import creditcard.application.api.ApiMethodMarker
import creditcard.application.response.SecurityQuestionResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Provides the structure for KIQ Rest requests
 */
interface KnowledgeIQRequests {

    @ApiMethodMarker
    @POST
    fun submitKnowledgeIQ(@Url url: String,
                          @Body request: KiqRequestBody,
                          @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<SecurityQuestionResponse>>>

}
