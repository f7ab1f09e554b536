/*
 * Retrofit call that posts a sponsored product click event; the Void data type means the reply
 * carries no usable payload, and no transaction header is sent.
 */
package com.eldaza.models.retrofit.networkcalls

import app.checkout.request.SponsoredProductAuction
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackSponsoredProductsRequest {

    @POST("/v/wayup/sponsored_products/click")
    fun trackSponsoredProductClick(@Body sponsoredProductTrackEvent: SponsoredProductAuction): Single<WFResponse<Void>>
}
