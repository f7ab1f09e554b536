package com.eldaza.sales.limitedtime.network

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFWelviNixList
import d.a.b5.t.limitedtime.SolrEventsParam
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The limited-time sales feed: the home page's running sales events, asked with the fixed
 * solr_events parameter. A null transactionId leaves the X-PARENT-TXID header out.
 */
interface LimitedTimeSalesAPI {
    @POST("/v/home_page/display")
    fun homePageDisplay(
        @Body params: SolrEventsParam,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<WFWelviNixList>>>
}
