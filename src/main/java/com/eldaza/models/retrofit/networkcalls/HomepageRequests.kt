/*
 * Retrofit endpoints for the home page: upcoming events, event categories, and a request to notify
 * the customer about an upcoming event. Each call passes the caller's transaction id in the
 * X-PARENT-TXID header.
 */
package com.eldaza.models.retrofit.networkcalls

import app.checkout.request.EventRequest
import com.eldaza.models.responses.WFWelviNixCategories
import com.eldaza.models.responses.WFDailySalesUpcomingEvents
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface HomepageRequests {

    @GET("/v/home_page/app_get_upcoming_events")
    fun getUpcomingEvents(@Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<WFDailySalesUpcomingEvents>>

    /**
     * Posts with no body; the Response wrapper exposes the HTTP status to the caller instead of
     * failing the Single.
     */
    @POST("/v/home_page/app_get_event_categories")
    fun homePageCategories(@Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<WFWelviNixCategories>>>

    /**
     * The response data type is declared only as Any, so callers can only read it as Any?.
     */
    @POST("/v/home_page/app_upcoming_event_notify_customer")
    fun upcomingEventNotifyCustomer(@Body body: EventRequest, @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<Any>>
}
