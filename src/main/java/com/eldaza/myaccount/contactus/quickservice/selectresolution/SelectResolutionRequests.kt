/*
 * Retrofit interface for the resolution step. It fetches resolution choices for an issue, runs a
 * persisted GraphQL query for an ObnerenResponse, and saves a portus run from an IssueRequest
 * body. Every call sends the transaction id as the X-PARENT-TXID header.
 */
package com.eldaza.myaccount.contactus.quickservice.selectresolution

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.ObnerenResponse
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFPortusResolutionChoicesSchema
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFProcessPortusRunSchema

import app.contactus.quickservice.request.IssueRequest
import app.contactus.quickservice.request.IssueSelection
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SelectResolutionRequests {
    /**
     * Sends the issue id, open-now flag, phone flag and portus flow as query parameters, with no
     * body.
     */
    @POST("/v/contact/get_resolution_choices")
    fun getResolutions(@Query("issueId") issueId: Int,
                       @Query("isOpenNow") isOpenNow: Boolean,
                       @Query("isPhone") isPhone: Boolean,
                       @Query("portusFlow") portusFlow: String,
                       @Header("X-PARENT-TXID") transactionId: String):
        Observable<WFResponse<WFPortusResolutionChoicesSchema>>

    /**
     * Posts to the same path as getResolutions, but the selection goes in the serialized
     * IssueSelection body instead of in query parameters.
     */
    @POST("/v/contact/get_resolution_choices")
    fun getResolutionsForProduct(@Body request: IssueSelection,
                                 @Header("X-PARENT-TXID") transactionId: String):
        Observable<WFResponse<WFPortusResolutionChoicesSchema>>

    /**
     * Returns a Single, so a subscriber gets one success or one error, unlike the Observable
     * returns beside it.
     */
    @POST("/graphql")
    fun getObnerenService(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                          @Query("queryHash") graphQLHash: String,
                          @Header("X-PARENT-TXID") transactionId: String):
        Single<WFResponse<ObnerenResponse>>

    @POST("/v/portus_run/save_portus_run")
    fun savePortusRun(@Body request: IssueRequest,
                      @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<WFProcessPortusRunSchema>>
}
