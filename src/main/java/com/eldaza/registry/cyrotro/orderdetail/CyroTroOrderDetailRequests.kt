/*
 * Declares the Retrofit endpoint that converts a gift tracker item to credit. The call posts the
 * request body, sends the caller's transaction id as a header, and emits the wrapped credit
 * summary.
 */
package com.eldaza.registry.cyrotro.orderdetail

import registry.cyrotro.credit.model.GiftCreditSummary
import registry.cyrotro.shipping.request.ControlledShippingItemRequest
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Requests for the gift tracker order detail screen.
 */
interface CyroTroOrderDetailRequests {
    @POST("/v/registry/gift_tracker/convert_credit")
    fun convertToCredit(
        @Body cyroTroConvertToCredit: ControlledShippingItemRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<GiftCreditSummary>>
}
