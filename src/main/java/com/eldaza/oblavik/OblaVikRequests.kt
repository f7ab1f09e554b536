/*
 * Declares a Retrofit POST that sends a ChangeVerticalRequest as the body and the transaction id
 * in the X-PARENT-TXID header, and emits a response without a payload.
 */
package com.eldaza.oblavik

import com.eldaza.models.responses.WFResponse
import app.oblavik.request.ChangeVerticalRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OblaVikRequests {
    @POST("/v/Business_Account/Business_Account/change_customer_selected_vertical_experience")
    fun changeSelectedVerticalExperience(
        @Body verticalId: ChangeVerticalRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<Void>>
}
