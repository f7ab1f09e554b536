/*
 * Retrofit interface that posts an UpdatePhoneNumber body to change the phone number of an SMS
 * subscription. The caller's transaction id goes in the X-PARENT-TXID header, and the Single emits
 * the wrapped subscribe-schema response.
 */
package com.eldaza.notifications.text.editnumber

import com.eldaza.models.responses.WFResponse
import com.eldaza.notifications.text.editnumber.network.request.UpdatePhoneNumber
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The edit number request api.
 */
interface EditNumberRequests {
    @POST("/v/sms_subscription/update_phone_number")
    fun editPhoneNumber(
        @Body updatePhoneNumber: UpdatePhoneNumber,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<WFTextNotificationSubscribeSchema>>
}
