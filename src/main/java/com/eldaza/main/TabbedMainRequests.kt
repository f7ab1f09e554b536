package com.eldaza.main

import app.search.model.SearchContent
import com.eldaza.main.network.response.WFBasketItemCount
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Retrofit service of the tabbed main screen: the basket badge count and the search hero. Both
 * send the caller's transaction id as the X-PARENT-TXID header, which Retrofit leaves out when it
 * is null.
 */
interface TabbedMainRequests {

    /**
     * Fetches the number of items in the customer's basket.
     */
    @GET("/v/basket/item_count")
    fun getBasketCount(
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<WFBasketItemCount>>>

    /**
     * Fetches the search hero promo and the recent searches shown above the home tab.
     */
    @GET("/v/search/hero")
    fun fetchTorviNex(
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<SearchContent>>>
}
