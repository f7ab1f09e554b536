/*
 * Retrofit endpoint that fetches one category's display data, sending the parent transaction id as
 * a header and the category id as the caid query parameter.
 */
package com.eldaza.category.v2.network

import com.eldaza.models.responses.WFCategoryData
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CategoryRequests {
    @GET("/v/category/display")
    fun getCategory(
        @Header("X-PARENT-TXID") transactionId: String,
        @Query("caid") categoryId: String
    ): Single<Response<WFResponse<WFCategoryData>>>
}
