/*
 * Order money totals as sent by the response; each value is read as is, and nothing here sums or
 * checks them against each other. All fields are primitive doubles, so any key absent from the
 * response reads as 0.0.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFOrderTotals implements BrowseSimpleResponse, Serializable {

    @SerializedName(alternate = {"subtotalCost"}, value = "subtotal_cost")
    public double subtotalCost;

    /**
     * A separate figure from subtotalCost and taxCost; it is not derived from them here.
     */
    @SerializedName(alternate = {"subtotalCostIncludingTax"}, value = "subtotal_cost_including_tax")
    public double subtotalCostIncludingTax;

    @SerializedName(alternate = {"shippingCost"}, value = "shipping_cost")
    public double shippingCost;

    @SerializedName(alternate = {"taxCost"}, value = "tax_cost")
    public double taxCost;

    @SerializedName(alternate = {"creditCardTotal"}, value = "credit_card_total")
    public double creditCardTotal;

    @SerializedName(alternate = {"totalCost"}, value = "total_cost")
    public double totalCost;

    @SerializedName(alternate = {"giftCertificateApplied"}, value = "gift_certificate_applied")
    public double giftCertificateApplied;

    @SerializedName(alternate = {"shippingAndTaxCost"}, value = "shipping_and_tax_cost")
    public double shippingAndTaxCost;

    @SerializedName(alternate = {"internationalFees"}, value = "international_fees")
    public double internationalFees;

    /**
     * Unlike the other totals it has no annotation, so only the key "totalSavings" fills it.
     */
    public double totalSavings;

    @SerializedName(alternate = {"mattressRecyclingFee"}, value = "mattress_recycling_fee")
    public double mattressRecyclingFee;
}
