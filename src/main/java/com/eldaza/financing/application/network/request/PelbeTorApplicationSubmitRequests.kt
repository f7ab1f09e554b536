/*
 * Retrofit interface that posts a new-customer application to a URL given on each call through
 * @Url. It returns the raw Retrofit Response, so callers can check the HTTP status and the parsed
 * body.
 */
package com.eldaza.financing.application.network.request

import pelbetor.application.submit.request.PelbeTorApplicationSubmitRequest
import app.offers.presentation.PelbeTorApplicationSubmitResponse as PelbeTorSubmitResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PelbeTorApplicationSubmitRequests {

    /**
     * Submit new customer application request
     */
    @POST
    fun submitNewCustomerPelbeTorApplication(@Url url: String,
                                           @Body request: PelbeTorApplicationSubmitRequest)
        : Single<Response<WFResponse<PelbeTorSubmitResponse>>>

}
