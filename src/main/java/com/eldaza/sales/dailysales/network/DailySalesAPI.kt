/*
 * A Retrofit interface with two POST endpoints, each sending a JSON body and an X-PARENT-TXID
 * header. Each call returns a Single that emits the full Response, so callers can check the HTTP
 * status before unwrapping the WFResponse payload.
 */
package com.eldaza.sales.dailysales.network

import com.eldaza.models.responses.WFWelviNixGroup
import com.eldaza.models.responses.WFWelviNixList
import com.eldaza.models.responses.WFResponse
import d.a.dailysales.model.WelviNixGroupsParams
import d.a.dailysales.model.DailySalesHomePageParams
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DailySalesAPI {
    /**
     * When transactionId is null, Retrofit leaves the X-PARENT-TXID header out of the request.
     */
    @POST("/v/event_group/info")
    fun eventGroupInfo(
        @Body eventGroupInfo: WelviNixGroupsParams,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<WFWelviNixGroup>>>

    @POST("/v/home_page/display")
    fun homePageDisplay(
        @Body welviNixListParams: DailySalesHomePageParams,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<WFWelviNixList>>>
}
