/*
 * Declares the Retrofit calls for the review step, one to fetch an authentication URL and one to
 * submit the application. Each call takes its full path through @Url, sends its request object as
 * the JSON body and carries the parent transaction id in a header. Each returns a Single that
 * emits one wrapped response or an error.
 */
package com.eldaza.cyletra.application.review

import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import cyletra.request.CyletraAuthenticationUrlRequest
import cyletra.request.CyletraSubmitApplicationRequest
import cyletra.response.CyletraSubmitApplicationResponse
import cyletra.response.SummaryResponse

/**
 * Cyletra request definitions for the review application step.
 */
interface CyletraReviewApplicationRequests {

    @POST
    fun getAuthenticationUrl(
        @Url securePath: String,
        @Body request: CyletraAuthenticationUrlRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<SummaryResponse>>

    @POST
    fun submitCyletraApplication(
        @Url securePath: String,
        @Body cyletraApplication: CyletraSubmitApplicationRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<CyletraSubmitApplicationResponse>>
}
