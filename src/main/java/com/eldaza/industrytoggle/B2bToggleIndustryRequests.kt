package com.eldaza.industrytoggle

import com.eldaza.models.responses.WFResponse
import d.a.b2b.vertical.B2bChangeVerticalRequest
import d.a.b2b.vertical.B2bEventTypeRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service of the B2B industry toggle. Both calls send the transaction id as the
 * X-PARENT-TXID header; their replies carry nothing the app reads.
 */
interface B2bToggleIndustryRequests {

    /**
     * Records a customer event, such as the cross-vertical modal being extended.
     */
    @POST("/v/b2b/customer_event")
    fun recordCustomerEvent(
        @Body customerEvent: B2bEventTypeRequest,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Observable<WFResponse<Any>>

    /**
     * Saves the vertical whose experience the customer selected.
     */
    @POST("/v/b2b/change_selected_vertical_experience")
    fun changeSelectedVerticalExperience(
        @Body b2bChangeVerticalRequest: B2bChangeVerticalRequest,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Observable<WFResponse<Any>>
}
