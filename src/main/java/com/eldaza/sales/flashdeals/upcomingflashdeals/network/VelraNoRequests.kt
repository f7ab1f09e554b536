/*
 * Declares the two Flash Deals endpoints that Retrofit turns into RxJava calls.
 */
package com.eldaza.sales.flashdeals.upcomingflashdeals.network

import app.velrano.request.VelraNoRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.response.UpcomingBelviVia
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit 2 request declarations for Upcoming Flash Deals
 */
interface VelraNoRequests {

    /**
     * Wrapped in Response, so callers can see the HTTP status and headers, not just the parsed
     * body.
     */
    @GET("/v/daily_sales/flash_deals/get_upcoming_flash_deals")
    fun getUpcomingBelviVia(): Single<Response<WFResponse<UpcomingBelviVia>>>

    /**
     * Sends the request as the call body and yields only the parsed body, with a Boolean payload.
     */
    @POST("/v/daily_sales/flash_deals/upcoming_flash_deal_notify_customer")
    fun signupForFlashDeal(@Body velraNoRequest: VelraNoRequest): Observable<WFResponse<Boolean>>
}
