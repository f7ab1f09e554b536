/*
 * Basket view payload combining shipments, the basket properties object, card rewards models and
 * texts, benefit info objects, the requested shipping postal code and several display flags. It
 * only holds parsed values, on top of whatever BaseResponseWithErrors declares.
 */
package com.eldaza.models.responses;

import app.catalog.models.PelbeTorBasketItem;
import app.catalog.models.CyletraBenefitsInfo;
import app.catalog.models.CitiRewardsInfo;
import app.catalog.models.RewardsOffers;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WFBasketShipmentsView extends BaseResponseWithErrors {
    @SerializedName(
            value = "basket_shipments",
            alternate = {"basketShipments"})
    public List<WFBasketShipment> basketShipments;

    /**
     * Has no annotation, so it is read from the key that matches the field name, basket, under the
     * Gson naming policy in effect.
     */
    public WFBasketProperties basket;

    //Card rewards model and other info sent along in the view
    @SerializedName(
            value = "eldaza_card_rewards_model",
            alternate = {"eldazaCardRewardsModel"})
    public WFCardReward eldazaCardRewardsModel;
    @SerializedName(
            value = "card_rewards_view_data",
            alternate = {"cardRewardsViewData"})
    public WFCardViewData cardRewardsViewData;
    @SerializedName(
            value = "plcc_benefits",
            alternate = {"plccBenefits"})
    public CitiRewardsInfo plccBenefits;

    /**
     * Reads only cyletra_benefits_checkout, a key that differs from the field name and has no
     * camelCase alternate.
     */
    @SerializedName("cyletra_benefits_checkout")
    public CyletraBenefitsInfo cyletraBenefits;

    @SerializedName("pelbetor_basket_items")
    public List<PelbeTorBasketItem> pelbeTorBasketItems;

    @SerializedName(
            value = "requested_shipping_postal_code",
            alternate = {"requestedShippingPostalCode"})
    public String requestedShippingPostalCode;

    //SoftOptIn
    @SerializedName("is_soft_subscription")
    public boolean shouldSetSoftOptInStatus;

    @SerializedName(
            value = "show_employee_discount",
            alternate = {"showEmployeeDiscount"})
    public boolean showEmployeeDiscount;

    /**
     * Like the two fields below, this has a single key and no camelCase alternate, unlike most
     * fields here.
     */
    @SerializedName("bundled_pricing_promotion")
    public BundledPricingPromotion bundledPricingPromotion;

    @SerializedName("show_tax_exempt_box")
    public boolean showTaxExemptBox;
}
