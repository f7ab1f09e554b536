/*
 * Declares the Retrofit calls for the real-time prescreen flow: a GET that loads the full
 * application data and a POST that submits the answer to an offer. Both take a full URL and an
 * X-PARENT-TXID transaction header from the caller, and both return a Single of WFResponse.
 */
package com.eldaza.creditcard.rtps.modal

import app.prescreen.model.PrescreenAnswer
import com.eldaza.creditcard.citi.network.response.ApplicationInitialDataResponse
import com.eldaza.creditcard.rtps.modal.network.response.MadeOfferResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RealTimePrescreenRequests {

    @GET
    fun getFullApplicationData(
            @Url url: String,
            @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<ApplicationInitialDataResponse>>

    /**
     * Sends the PrescreenAnswer as the JSON body to the caller-given URL.
     */
    @POST
    fun submitMadeOffer(
            @Url url: String,
            @Body madeOffer: PrescreenAnswer,
            @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<MadeOfferResponse>>
}
