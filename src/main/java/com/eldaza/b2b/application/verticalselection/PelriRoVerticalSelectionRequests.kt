/*
 * Declares the Retrofit calls for this flow. One POST fetches the company-type tree, and the other
 * posts the chosen vertical; each returns an RxJava Observable of a WFResponse. Both pass the
 * parent transaction id as a header, which Retrofit leaves out when the id is null.
 */
package com.eldaza.b2b.application.verticalselection

import app.b2b.submit.vertical.B2bSubmitVerticalRequest
import com.eldaza.b2b.application.verticalselection.network.response.B2bCompanyTypeMap
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PelriRoVerticalSelectionRequests {

    @POST("a/business_account/example_app/pico")
    fun getB2bVerticals(@Header("X-PARENT-TXID") transactionId: String?): Observable<WFResponse<B2bCompanyTypeMap>>

    @POST("a/business_account/example_app/submit_business_company_type")
    fun submitB2bVertical(@Body submitVertical: B2bSubmitVerticalRequest, @Header("X-PARENT-TXID") transactionId: String?): Observable<WFResponse<Void>>
}
