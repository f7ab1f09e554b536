/*
 * Retrofit interface for the quick-service select-flow step. A GET returns the available flows for
 * a source id as a Single, and a persisted GraphQL query returns calling hours as an Observable.
 * Both responses arrive wrapped in WFResponse.
 */
package com.eldaza.myaccount.contactus.quickservice.selectflow

import com.eldaza.models.responses.WFResponse
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHoursResponse
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.ContactUsResponse

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SelectFlowRequests {

    /**
     * source goes out as the source_id query parameter, and transactionId goes out as the
     * X-PARENT-TXID header.
     */
    @GET("/v/contact/index")
    fun getQuickServiceFlows(@Query("source_id") source: Int, @Header("X-PARENT-TXID") transactionId: String):
        Single<WFResponse<ContactUsResponse>>

    @POST("/graphql")
    fun fetchCallingHours(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                          @Query("queryHash") graphQLHash: String,
                          @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<CallingHoursResponse>>
}
