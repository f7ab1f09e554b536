/*
 * Retrofit endpoints for recently viewed products, the eyebrow banner, event group info and the
 * home page display, each returning an Observable and sending the caller's transaction id in
 * X-PARENT-TXID.
 */
package com.eldaza.models.retrofit.networkcalls

import app.checkout.request.HomePageDisplay
import d.a.dailysales.model.WelviNixGroupsParams
import app.catalog.models.ProductPageData
import com.eldaza.models.responses.WFWelviNixGroup
import com.eldaza.models.responses.WFWelviNixList
import com.eldaza.models.responses.WFEyebrowBanner
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UncategorizedRequests {

    @POST("/v/recently_viewed/get_recently_viewed_for_app")
    fun getRecentlyViewed(@Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<ProductPageData>>

    /**
     * Same path as getShipPromoData in BrowseRetrofitRequest, but emitted as an Observable rather
     * than a Single.
     */
    @POST("/a/header/eyebrow_data")
    fun shipPromoData(@Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<WFEyebrowBanner>>

    @POST("/v/event_group/info")
    fun eventGroupInfo(@Body eventGroupInfo: WelviNixGroupsParams, @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<WFWelviNixGroup>>

    @POST("/v/home_page/display")
    fun homePageDisplay(@Body homePageDisplay: HomePageDisplay, @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<WFWelviNixList>>
}
