/*
 * Shipping option from the response: name, delivery estimates, ship speed, upgrade costs and flags
 * for guaranteed, scheduled and small-parcel delivery. Costs and the discount percent arrive as
 * ready-made display strings, not numbers, so nothing here does arithmetic on them. Primitive ints
 * and booleans read 0 or false when their key is absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFShippingOption implements BrowseSimpleResponse, Serializable {

    public String name;
    public String descriptor;

    /**
     * Primitive int, so 0 is what a response without this key leaves.
     */
    @SerializedName(alternate = {"guaranteedDeliveryDays"}, value = "guaranteed_delivery_days")
    public int guaranteed_delivery_days;

    @SerializedName(alternate = {"upgradeCostFormatted"}, value = "upgrade_cost_formatted")
    public String upgradeCostFormatted;

    @SerializedName(alternate = {"hasGuaranteedDeliveryDate"}, value = "has_guaranteed_delivery_date")
    public boolean hasGuaranteedDeliveryDate;

    @SerializedName(alternate = {"formattedDeliveryEstimateText"}, value = "formatted_delivery_estimate_text")
    public String formatted_delivery_estimate_text;

    @SerializedName(alternate = {"rawDeliveryEstimateText"}, value = "raw_delivery_estimate_text")
    public String raw_delivery_estimate_text;

    @SerializedName(alternate = {"shipSpeedId"}, value = "ship_speed_id")
    public int shipSpeedId;

    @SerializedName(alternate = {"upgradeCostBeforeDiscountsFormatted"}, value = "upgrade_cost_before_discounts_formatted")
    public String upgradeCostBeforeDiscountsFormatted;

    /**
     * A string, not a number; any arithmetic needs parsing first.
     */
    @SerializedName(alternate = {"upgradeCostDiscountPercentOff"}, value = "upgrade_cost_discount_percent_off")
    public String upgradeCostDiscountPercentOff;

    @SerializedName(alternate = {"isSmallParcel"}, value = "is_small_parcel")
    public boolean isSmallParcel;

    @SerializedName(alternate = {"scheduledDeliveryAvailable"}, value = "scheduled_delivery_available")
    public boolean scheduledDeliveryAvailable;

    @SerializedName(alternate = {"shippingOptionEstimate"}, value = "shipping_option_estimate")
    public String shippingOptionEstimate;

    /**
     * Private, unlike its neighbours, and read through isDefaultSelection.
     */
    @SerializedName(alternate = {"defaultSelection"}, value = "default_selection")
    private boolean defaultSelection;

    @SerializedName(alternate = {"displayName"}, value = "display_name")
    public String displayName;

    /**
     * False when the response has no default_selection or defaultSelection key.
     */
    public boolean isDefaultSelection() {
        return defaultSelection;
    }
}
