/*
 * Declares the Retrofit endpoints for reading, starting and ending a text-notification
 * subscription, each returned as an RxJava Single that emits one WFResponse. Every call passes the
 * caller's transaction id in the X-PARENT-TXID header.
 */
package com.eldaza.notifications.text.subscribe

import com.eldaza.models.responses.WFResponse
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema
import com.eldaza.notifications.text.subscribe.network.request.TextNotificationsSubscribe
import com.eldaza.notifications.text.subscribe.network.response.WFTextNotificationObjectSchema
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface TextNotificationsRequests {

    @GET("/v/sms_subscription/index")
    fun userTextNotificationStatus(@Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<WFTextNotificationObjectSchema>>

    /**
     * Sends the subscription request as the body; unsubscribe sends none, and both return
     * WFTextNotificationSubscribeSchema.
     */
    @POST("/v/sms_subscription/subscribe")
    fun subscribe(@Body textNotificationsSubscribe: TextNotificationsSubscribe, @Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<WFTextNotificationSubscribeSchema>>

    @POST("/v/sms_subscription/unsubscribe")
    fun unsubscribe(@Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<WFTextNotificationSubscribeSchema>>

}
