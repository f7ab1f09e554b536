/*
 * Declares Retrofit endpoints for checkout: basket contents and promotions, card points,
 * financing, warranties, addresses, delivery windows, payment setup and order placement. Retrofit
 * generates the implementation, and each call runs when its returned RxJava Single, Observable or
 * Completable is subscribed. Most methods send a caller-supplied transaction id in the
 * X-PARENT-TXID header, and Retrofit leaves that header out when the value is null. Many basket
 * mutations return a WFBasketShipmentsView. Methods that take @Url declare no path of their own
 * and post to whatever URL the caller passes, either absolute or relative to the base URL.
 */
package com.eldaza.models.retrofit.networkcalls;

import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.SaveDeliveryWindowResponse;
import com.eldaza.models.responses.WFAddress;
import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFAddressCollection;
import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.responses.WFCheckoutOnePageSchema;
import com.eldaza.models.responses.WFPaymetricAuthenticationDetails;
import com.eldaza.models.responses.WFPaypalCheckout;
import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFReceiptDisplay;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFReward;
import com.eldaza.models.responses.WarrantyResponse;

import app.checkout.request.WarrantySelection;
import app.checkout.request.PostalCodeRequest;
import app.checkout.request.AddressRequest;
import app.checkout.request.AddressIdRequest;
import app.checkout.request.SavedAddressRequest;
import app.checkout.request.RewardsState;
import app.checkout.request.PromotionRequest;
import app.checkout.request.CartEntry;
import app.checkout.request.ProductUpdateTracker;
import app.checkout.request.SetCardRequest;
import app.checkout.request.CheckoutRewardsConstants;
import app.checkout.request.CardRewardsFlags;
import app.checkout.request.CheckoutBillingSetKlarna;
import app.checkout.request.CheckoutOnePageViewRequest;
import app.checkout.request.GiftCertificateRequest;
import app.checkout.request.PromotionIdRequest;
import app.checkout.request.FinalizeOrderRequest;
import app.checkout.request.CardRewardsDefaults;
import app.checkout.request.ShippingSelectRequest;
import app.checkout.request.RemoveItemRequest;
import app.checkout.request.DeliverySlotRequest;
import app.checkout.request.DeliveryWindowRequest;
import app.checkout.request.OrderProductMessage;
import app.checkout.request.QuantityChanges;
import app.checkout.request.RewardsRequest;
import app.checkout.request.PaypalTokenRequest;
import app.checkout.request.WarrantyPurchaseRequest;
import app.checkout.request.CyletraWidgetUrlRequest;
import app.catalog.models.BrowseSimpleResponse;
import app.catalog.models.ScheduleDelivery;
import app.catalog.models.SaveWindowResult;
import app.catalog.models.OpenBoxBasketResponse;
import app.catalog.models.CheckoutStatus;
import app.core.models.response.FlexitiWidgetUrlResponse;
import app.network.CacheTimeout;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BasketRequests {

    /**
     * Takes no arguments, so no X-PARENT-TXID header is sent with this request.
     */
    @GET("/v/checkout/basket/proceed_to_checkout")
    Single<WFResponse<CheckoutStatus>> proceedToCheckout();

    /**
     * Form-encoded post: each map entry becomes one form field, and Retrofit throws
     * IllegalArgumentException if the map holds a null key or value. The body parses as
     * OpenBoxBasketResponse rather than the WFResponse wrapper that the other basket calls use.
     */
    @FormUrlEncoded
    @POST("/session/public/add_return_item.php")
    Observable<OpenBoxBasketResponse> checkoutOpenBoxAddAndShow(
            @FieldMap Map<String, String> map,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Returns a generic BrowseSimpleResponse payload; checkoutBasketAddAndShow posts the same
     * CartEntry body to add_and_show.
     */
    @POST("/v/checkout/basket/add")
    Observable<WFResponse<BrowseSimpleResponse>> checkoutBasketAdd(
            @Body CartEntry entry,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/checkout/basket/add_and_show")
    Observable<WFResponse<BrowseSimpleResponse>> checkoutBasketAddAndShow(
            @Body CartEntry entry,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * The fixed display_card_rewards=true query string in the path is sent with every call, along
     * with the ProductUpdateTracker body.
     */
    @CacheTimeout(seconds = 60)
    @POST("/v/checkout/basket/show?display_card_rewards=true")
    Single<WFResponse<WFBasketShipmentsView>> checkoutBasketShow(
            @Body ProductUpdateTracker entry,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Posts the ShippingSelectRequest to the caller-supplied url instead of a fixed path.
     */
    @POST
    Observable<WFResponse<WFAddressBookResponse>> checkoutShippingSelectAddresses(
            @Url String url,
            @Body ShippingSelectRequest request,
            @Header("X-PARENT-TXID") String txidHeader);

    @CacheTimeout(seconds = 30)
    @POST
    Single<WFResponse<WFAddressBookResponse>> checkoutShippingShowAddresses(
            @Url String url,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * applyPromotion and removePromotion form the add and remove pair for promotions; the request
     * types differ, PromotionRequest here and PromotionIdRequest there.
     */
    @POST("/v/checkout/basket/apply_promotion")
    Single<WFResponse<WFBasketShipmentsView>> applyPromotion(
            @Body PromotionRequest promoCode,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/checkout/basket/employee_discount")
    Single<WFResponse<WFBasketShipmentsView>> employeeDiscount(
            @Body QuantityChanges quantityChanges,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Pairs with removeWFPoints; both send display_card_rewards=true in the query string of their
     * path.
     */
    @POST("/v/checkout/basket/redeem_eldaza_card_points?display_card_rewards=true")
    Single<WFResponse<WFBasketShipmentsView>> redeemWFPoints(
            @Body CheckoutRewardsConstants checkoutRewardsConstants,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Pairs with removeFinance; the request type here is RewardsState, while removeFinance takes
     * CardRewardsFlags.
     */
    @POST("/v/checkout/basket/apply_financing")
    Single<WFResponse<WFBasketShipmentsView>> applyFinance(
            @Body RewardsState state,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/checkout/basket/remove_promotion")
    Single<WFResponse<WFBasketShipmentsView>> removePromotion(
            @Body PromotionIdRequest promoId,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/checkout/basket/remove_eldaza_card_points?display_card_rewards=true")
    Single<WFResponse<WFBasketShipmentsView>> removeWFPoints(
            @Body CardRewardsDefaults cardRewardsDefaults,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/checkout/basket/remove_financing")
    Single<WFResponse<WFBasketShipmentsView>> removeFinance(
            @Body CardRewardsFlags cardRewardsFlags,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Uses the same endpoint and body type as removeGiftCertificate but returns an Observable
     * instead of a Single.
     */
    @POST("/v/checkout/basket/remove_gift_certificate")
    Observable<WFResponse<WFBasketShipmentsView>> removeStoreCredit(
            @Body GiftCertificateRequest giftCertificateRequest,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/checkout/basket/remove_gift_certificate")
    Single<WFResponse<WFBasketShipmentsView>> removeGiftCertificate(
            @Body GiftCertificateRequest giftCertificateRequest,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Wrapped in Response, so the Single emits a value for any HTTP status and the caller must
     * check the status and errorBody itself; only transport or conversion failures reach onError.
     */
    @POST("/v/checkout/basket/remove_warranty_from_basket")
    Single<Response<WFResponse<WarrantyResponse>>> removeWarrantyFromBasket(
            @Body RemoveItemRequest items,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Uses the same Response wrapping as removeWarrantyFromBasket, so non-2xx statuses arrive as
     * values, not errors.
     */
    @POST("/v/checkout/basket/add_services_to_basket_by_opid")
    Single<Response<WFResponse<WarrantyResponse>>> addWarrantyToBasket(
            @Body WarrantyPurchaseRequest request,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/checkout/basket/update_promotion_or_gift_certificate")
    Observable<WFResponse<WFBasketShipmentsView>> updatePromotionOrGiftCertificate(
            @Body RewardsRequest request,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Sends only the header, with no body.
     */
    @POST("/v/checkout/paypal/initialize_app")
    Observable<WFResponse<WFPaypalCheckout>> payPalInitialize(@Header("X-PARENT-TXID") String txidHeader);

    /**
     * Sends neither a body nor an X-PARENT-TXID header.
     */
    @POST("/v/checkout/basket/toggle_tax_exemption_for_app")
    Observable<WFResponse<WFBasketShipmentsView>> toggleTaxExemptCheckout();

    /**
     * As a Completable, this call discards the response body; onError fires on a transport failure
     * or a non-2xx status.
     */
    @POST("/v/checkout/paypal/save_express_checkout_details")
    Completable payPalExpressCheckout(@Body PaypalTokenRequest token, @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Returns the single created WFAddress, while edit, view and delete return a
     * WFAddressBookResponse.
     */
    @POST("/v/address/create")
    Observable<WFResponse<WFAddress>> addressCreate(@Body AddressRequest request, @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/address/edit")
    Observable<WFResponse<WFAddressBookResponse>> addressEdit(@Body SavedAddressRequest request, @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/address/view")
    Observable<WFResponse<WFAddressBookResponse>> addressView(@Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/address/delete")
    Observable<WFResponse<WFAddressBookResponse>> addressDelete(@Body AddressIdRequest request, @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/address/lookup_uk_postal_code")
    Observable<WFResponse<WFAddressCollection>> lookupUkPostalCode(@Body PostalCodeRequest request, @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Posts the FinalizeOrderRequest to the caller-supplied url, and the body parses as
     * BaseResponseWithErrors.
     */
    @CacheTimeout(seconds = 60)
    @POST
    Observable<WFResponse<BaseResponseWithErrors>> placeOrder(@Url String url, @Body FinalizeOrderRequest request, @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Loads delivery windows; the two calls below save one, by their paths either to the account
     * delivery reservation or to the checkout shipping session.
     */
    @POST("/v/checkout/schedule_delivery/load_windows")
    Observable<WFResponse<ScheduleDelivery>> loadWindowsForCheckout(@Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/account/delivery_reservation/save")
    Observable<WFResponse<SaveDeliveryWindowResponse>> saveDeliveryWindow(
            @Body DeliveryWindowRequest request,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/checkout/shipping/save_delivery_window_to_session")
    Observable<WFResponse<SaveWindowResult>> saveDeliveryWindowForCheckout(
            @Body DeliverySlotRequest request,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Response-wrapped, so a non-2xx status comes through as a successful emission that the caller
     * must check.
     */
    @CacheTimeout(seconds = 30)
    @POST("/v/customer/rewards_balance")
    Single<Response<WFResponse<WFReward>>> getReward(@Header("X-PARENT-TXID") String txidHeader);

    @FormUrlEncoded
    @POST()
    Single<Object> tokenizeCreditCard(@Url String url, @FieldMap Map<String, String> map, @Header("X-PARENT-TXID") String txidHeader);

    @POST
    Single<WFResponse<WFCheckoutOnePageSchema>> getDefaultShippingAddress(
            @Url String url,
            @Body CheckoutOnePageViewRequest request,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * A Completable, so the caller learns only success or failure and any response body is
     * discarded.
     */
    @POST
    Completable checkoutBillingSetCard(
            @Url String url,
            @Body SetCardRequest request,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST
    Observable<?> checkoutBillingSetKlarnaInvoice(
            @Url String url,
            @Body CheckoutBillingSetKlarna request,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Posts only the header to the caller-supplied url; no body is declared.
     */
    @POST
    Single<WFResponse<WFPaymetricAuthenticationDetails>> getPaymetricAuthentication
            (@Url String url, @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Cyletra
     */
    @POST("/v/cyletra/get_2fa_widget_url")
    Single<WFResponse<FlexitiWidgetUrlResponse>> cyletra2FAUrl(@Body CyletraWidgetUrlRequest cyletraWidgetUrlRequest);

    @POST("v/checkout/basket/save_order_product_gift_message")
    Observable<WFResponse<BaseResponseWithErrors>> saveOrderProductGiftMessage(
            @Body OrderProductMessage orderProductMessage,
            @Header("X-PARENT-TXID") String txidHeader);

    @CacheTimeout(seconds = 30)
    @POST("/v/customer/load_free_shipping_promo_data")
    Single<WFResponse<?>> shipPromoData(@Header("X-PARENT-TXID") String txidHeader);

    /**
     * Same path as ProductAndPdpRequests.productDetail but exposed as a Single. Map entries become
     * query parameters, and a null key or value makes Retrofit throw.
     */
    @GET("/v/product/detail")
    Single<WFResponse<WFProductDetailViewSchema>> productDetail(
            @QueryMap Map<String, String> map,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * A Completable: it succeeds on a 2xx status without reading the response body.
     */
    @POST("/v/checkout/order_configuration/submit_large_appliance_services_info")
    Completable addLargeApplianceServicesRequest(
            @Body WarrantySelection request,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Each entry of queryParam is appended to the receipt view URL as a query parameter.
     */
    @CacheTimeout(seconds = 60)
    @GET("/v/checkout/receipt/view")
    Observable<WFResponse<WFReceiptDisplay>> getReceiptView(
            @QueryMap Map<String, String> queryParam,
            @Header("X-PARENT-TXID") String txidHeader);
}
