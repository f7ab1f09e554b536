/*
 * Basket-level data read from JSON: totals, adjustments, promotions, line items, gift
 * certificates, flags and identifiers. Most fields are public, while the four lists and three
 * flags are private and reached only through getters. The getters return the stored objects
 * themselves, not copies, so changes a caller makes to a returned list show up here. Nothing is
 * computed; each getter only reads a field filled during parsing.
 */
package com.eldaza.models.responses;

import com.eldaza.models.WfinRestrictionsMessage;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WFBasketProperties implements BrowseSimpleResponse, Serializable {
    /**
     * Has no initializer, so getOrderAdjustments returns null when the key is absent and callers
     * need a null check.
     */
    @SerializedName(
            value = "order_adjustments",
            alternate = {"orderAdjustments"})
    private ArrayList<WFOrderAdjustment> orderAdjustments;
    @SerializedName(
            value = "order_totals",
            alternate = {"orderTotals"})
    public WFOrderTotals orderTotals;
    @SerializedName(
            value = "b_has_quote",
            alternate = {"bHasQuote"})
    public boolean bHasQuote;

    @SerializedName(
            value = "selected_payment_token_id",
            alternate = {"selectedPaymentTokenId"})
    public String selectedPaymentTokenId;

    @SerializedName("wfin_restriction_error_messages")
    public List<WfinRestrictionsMessage> wfinRestrictionsMessages;

    /**
     * Starts as an empty list, so with the key absent getAppliedPromotions returns an empty list
     * instead of null; an explicit JSON null still replaces it.
     */
    @SerializedName(
            value = "applied_promotions",
            alternate = {"appliedPromotions"})
    private ArrayList<WFPromotion> appliedPromotions = new ArrayList<>();

    /**
     * Has the same empty-list default as appliedPromotions, so getBasketItems is non-null unless
     * the JSON sends null.
     */
    @SerializedName(
            value = "basket_items",
            alternate = {"basketItems"})
    private ArrayList<WFBasketShipmentProduct> basketItems = new ArrayList<>();

    /**
     * Unlike the promotion and item lists, this one has no default and is null when absent.
     */
    @SerializedName(
            value = "applied_gift_certificates",
            alternate = {"appliedGiftCertificates"})
    private ArrayList<WFBasketGiftCertificate> appliedGiftCertificates;

    /**
     * The snake_case key carries a b_ prefix that the camelCase alternate lacks.
     */
    @SerializedName(
            value = "b_has_registry_item",
            alternate = {"hasRegistryItem"})
    public boolean hasRegistryItem;

    @SerializedName("is_tax_exempt")
    public boolean isTaxExempt;

    @SerializedName(
            value = "has_store_credit",
            alternate = {"hasStoreCredit"})
    public boolean hasStoreCredit;

    @SerializedName(
            value = "items_count",
            alternate = {"itemsCount"})
    public int itemsCount;

    @SerializedName(
            value = "total_quantity",
            alternate = {"totalQuantity"})
    public int totalQuantity;

    @SerializedName(
            value = "banner_message",
            alternate = {"bannerMessage"})
    public WFBannerMessage bannerMessage;

    @SerializedName(
            value = "b_free_shipping",
            alternate = {"bFreeShipping"})
    private boolean freeShipping;

    /**
     * The only private field without SerializedName, so it is matched by its Java name under
     * whatever Gson naming policy is in effect.
     */
    private boolean hasBlockingShipError;

    /**
     * Read only from the snake_case key, with no camelCase alternate.
     */
    @SerializedName("should_validate_ship_address")
    private boolean shouldValidateShipAddress;

    @SerializedName(
            value = "order_id",
            alternate = {"orderId"})
    public long orderId;

    @SerializedName("store")
    public WFBasketStoreInfo storeInfo;

    public ArrayList<WFBasketGiftCertificate> getAppliedGiftCertificates() {
        return appliedGiftCertificates;
    }

    public ArrayList<WFPromotion> getAppliedPromotions() {
        return appliedPromotions;
    }

    public ArrayList<WFBasketShipmentProduct> getBasketItems() {
        return basketItems;
    }

    public ArrayList<WFOrderAdjustment> getOrderAdjustments() {
        return orderAdjustments;
    }

    public boolean getHasBlockingShipError() {
        return hasBlockingShipError;
    }

    public boolean getFreeShipping() {
        return freeShipping;
    }

    public boolean getShouldValidateShipAddress() { return shouldValidateShipAddress; }
}
