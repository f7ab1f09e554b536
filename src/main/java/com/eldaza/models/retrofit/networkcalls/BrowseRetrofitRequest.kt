/*
 * Retrofit endpoints for browse data: an eyebrow banner fetch and two GET calls whose whole path
 * comes from the caller. Each call sends the caller's transaction id in the X-PARENT-TXID header.
 */
package com.eldaza.models.retrofit.networkcalls

import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.WFEyebrowBanner
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface BrowseRetrofitRequest {
    @POST("/a/header/eyebrow_data")
    fun getShipPromoData(
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<WFEyebrowBanner>>

    @GET
    fun makeRequest(@Url path: String,
                    @QueryMap queryMap: Map<String, String>,
                    @Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<BrowseSimpleResponse>>

    @GET
    fun makeSimpleRepositoryRequest(@Url path: String,
                    @QueryMap queryMap: Map<String, String>,
                    @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<BrowseSimpleResponse>>>
}
