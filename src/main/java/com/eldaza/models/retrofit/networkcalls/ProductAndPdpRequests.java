/*
 * Declares Retrofit endpoints for product pages: detail, image groups, inventory and delivery
 * data, ZIP-code checks, notify-me sign-up, a dynamic phone number and a streamed GLB download.
 * Most calls send the transaction id in the X-PARENT-TXID header. The two /a/product POSTs send it
 * as a _txid query parameter instead, and getDynamicPhoneNumber and getProductGLB send none. The
 * detail path is declared twice, as a plain Observable and as a Response-wrapped Single.
 */
package com.eldaza.models.retrofit.networkcalls;

import com.eldaza.models.requests.ProductInventory;
import com.eldaza.models.responses.WFCheckZipCodeForGEResponse;
import com.eldaza.models.responses.WFDynamicPhoneNumber;
import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;
import com.eldaza.models.responses.WMFError;

import app.checkout.request.ZipcodeHolder;
import app.checkout.request.GiftRecipientRequest;
import app.checkout.request.ZipcodeSkuRequest;
import app.checkout.request.CartProductRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ProductAndPdpRequests {

    @GET("/v/product/detail")
    Observable<WFResponse<WFProductDetailViewSchema>> productDetail(
            @QueryMap Map<String, String> map, @Header("X-PARENT-TXID") String txidHeader);

    @GET("/v/product_image_group/get_images")
    Observable<WFResponse<?>> productImageGroupGetImages(@QueryMap Map<String, String> map,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Sends the transaction id as the _txid query parameter rather than a header; a null value
     * leaves the parameter out.
     */
    @POST("/a/product/check_zipcode")
    Observable<WFResponse<WFCheckZipCodeForGEResponse>> checkZipCodeForGEProduct(
            @Body ZipcodeSkuRequest zipcode,
            @Query("_txid") String txidQuery);

    /**
     * sku and zip_code go into the query string and are dropped when null; the transaction id goes
     * in the header.
     */
    @GET("/v/product/validate_atc_for_ge_skus")
    Observable<WFResponse<WFValidateATCForGESkuResponse>> validateATCForGEProduct(
            @Query("sku") String sku,
            @Header("X-PARENT-TXID") String txidHeader,
            @Query("zip_code") String zipCode);

    @POST("/a/product/shipping/update_zip_code")
    Observable<WFResponse<WFUpdateZipCodeResponse>> updateZipCode(
            @Body ZipcodeHolder zipcode,
            @Query("_txid") String txidQuery);

    @POST("/v/inventory/load")
    Observable<WFResponse<List<WFProductInventory>>> productInventory(
            @Body ProductInventory productInventory,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * mkcId and classId are primitive ints, so they always appear in the query string; source and
     * sku are dropped when null. No transaction id is sent.
     */
    @GET("/a/contact/phone_number/get_dynamic_phone_number_for_pdp")
    Observable<WFResponse<WFDynamicPhoneNumber>> getDynamicPhoneNumber(
            @Query("source") String source,
            @Query("mkcId") int mkcId,
            @Query("sku") String sku,
            @Query("classId") int classId);

    @POST("/v/product/notify_me")
    Observable<WFResponse<List<WMFError>>> notifyMe(
            @Body GiftRecipientRequest notifyMe,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * With the Response wrapper, any HTTP status completes the Single with a value that exposes
     * the status code and errorBody; only network or parsing failures call onError.
     */
    @GET("/v/product/detail")
    Single<Response<WFResponse<WFProductDetailViewSchema>>> wrappedProductDetail(
            @QueryMap Map<String, String> map, @Header("X-PARENT-TXID") String txidHeader);

    @GET
    @Streaming
    Observable<ResponseBody> getProductGLB(@Url String url);

    @POST("/v/product/shipping/get_wellarex_and_inventory_data")
    Observable<WFResponse<WFProductInventoryDelivery>> getWellaRexAndInventory(
            @Body CartProductRequest quantityChanges,
            @Header("X-PARENT-TXID") String txidHeader);
}
