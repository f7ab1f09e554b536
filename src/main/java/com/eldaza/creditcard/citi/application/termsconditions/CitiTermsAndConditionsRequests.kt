/*
 * Declares the Retrofit POST that submits a card application, with the URL given per call, a
 * parent transaction id header, and the result as an Observable of the wrapped response.
 */
package com.eldaza.creditcard.citi.application.termsconditions

import com.eldaza.models.responses.WFResponse
import app.kiq.request.ApplicationRequest
import app.kiq.response.SubmitApplicationResponse
import creditcard.application.api.ApiMethodMarker
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface CitiTermsAndConditionsRequests {

    @ApiMethodMarker
    @POST
    fun postSubmitApplication(
            @Url securePath: String, @Body applicationRequest: ApplicationRequest, @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<SubmitApplicationResponse>>

}
