/*
 * Declares the Retrofit GET for custom product information, sending the parent transaction id as a
 * header and emitting the full HTTP response once.
 */
package com.eldaza.evsarex.learnmore.network

import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface LearnMoreRequests {
    @GET("/v/product/get_custom_product_info")
    fun getCustomProductInfo(@Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<WFCustomProductInformation>>>
}
