/*
 * Retrofit interface that posts to get_issue_choices and returns the issue choices as a list
 * inside WFResponse.
 */
package com.eldaza.myaccount.contactus.quickservice.selectissue

import com.eldaza.models.responses.WFResponse
import com.eldaza.myaccount.contactus.quickservice.selectissue.network.response.WFPortusIssueChoiceSchema

import io.reactivex.Observable

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SelectIssueRequests {
    /**
     * All four arguments travel in the URL or headers, not the body: three as query parameters and
     * one as the X-PARENT-TXID header.
     */
    @POST("/v/contact/get_issue_choices")
    fun getIssueChoices(@Query("flowName") flowName: String,
                        @Query("profileId") profileId: Int,
                        @Query("isDelivered") isDelivered: Boolean,
                        @Header("X-PARENT-TXID") transactionId: String):
        Observable<WFResponse<List<WFPortusIssueChoiceSchema>>>
}
