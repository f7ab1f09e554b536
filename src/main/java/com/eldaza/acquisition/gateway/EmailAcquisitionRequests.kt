/*
 * Declares the module-internal Retrofit call that submits a customer's email to the acquisition
 * endpoint. It sends the transaction id in X-PARENT-TXID and returns a Single wrapping the
 * acquisition response.
 */
package com.eldaza.acquisition.gateway

import com.eldaza.acquisition.gateway.network.request.EmailAcquisition
import com.eldaza.acquisition.gateway.network.response.Acquisition
import com.eldaza.models.responses.WFResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface EmailAcquisitionRequests {
    @POST(EMAIL_SUBMISSION_ENDPOINT)
    fun submitCustomerEmail(@Body emailAcquisition: EmailAcquisition,
            @Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<Acquisition>>

    companion object {
        const val EMAIL_SUBMISSION_ENDPOINT = "/a/email_acquisition/email/submit"
    }
}
