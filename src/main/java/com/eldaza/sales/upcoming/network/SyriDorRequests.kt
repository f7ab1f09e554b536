package com.eldaza.sales.upcoming.network

import com.eldaza.models.responses.WFDailySalesUpcomingEvents
import com.eldaza.models.responses.WFResponse

import app.checkout.request.EventRequest

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SyriDorRequests {
    /**
     * Both calls send the caller's transaction id in X-PARENT-TXID. This call returns the Retrofit
     * Response, so the HTTP status is visible to the caller.
     */
    @GET("/v/home_page/app_get_upcoming_events")
    fun getUpcomingEvents(
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<Response<WFResponse<WFDailySalesUpcomingEvents>>>

    /**
     * Only the parsed body is returned here. The HTTP status is not exposed. Its data is read as any JSON value
     * (Retrofit takes no wildcard in a return type).
     */
    @POST("/v/home_page/app_upcoming_event_notify_customer")
    fun upcomingEventNotifyCustomer(
        @Body body: EventRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<Any>>
}
