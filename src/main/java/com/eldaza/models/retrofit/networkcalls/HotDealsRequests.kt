/*
 * Retrofit endpoints around products and deals: listing products for a SKU with paging, sorting
 * and a filter, updating the shipping zip code, loading inventory, and fetching shipping and
 * product detail data. Most calls take the caller's transaction id for the X-PARENT-TXID header;
 * getProductInventory does not.
 */
package com.eldaza.models.retrofit.networkcalls

import app.checkout.request.CartProductRequest
import app.checkout.request.ZipcodeHolder
import com.eldaza.models.requests.ProductInventory
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.WFUpdateZipCodeResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HotDealsRequests {
    /**
     * All paging and filter values travel as query parameters on a POST; curPage and sortBy are
     * sent as their decimal text, so page 2 becomes curpage=2.
     */
    @POST("/v/hot_deals/hot_deals/display_app")
    fun getSelvenorProducts(@Query("sku") sku: String, @Query("refId") refId: String, @Query("curpage") curPage: Int, @Query("sortby") sortBy: Int, @Query("filter") filter: String, @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<WFSelvenor>>>

    @POST("/a/product/shipping/update_zip_code")
    fun updateZipCode(@Body zipCodeCityRequest: ZipcodeHolder, @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<WFUpdateZipCodeResponse>>>

    @POST("/v/inventory/load")
    fun getProductInventory(@Body productInventory: ProductInventory): Observable<WFResponse<List<WFProductInventory>>>

    @POST("/v/product/shipping/get_wellarex_and_inventory_data")
    fun getWellarexAndInventory(@Body productWellaRexAndInventory: CartProductRequest, @Header("X-PARENT-TXID") transactionId: String): Single<Response<WFResponse<WFProductInventoryDelivery>>>

    @POST("/v/product/detail")
    fun getProductDummyRequest(@QueryMap productDetail: Map<String, String>, @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<WFProductDetailViewSchema>>
}
