/*
 * Keeps the eleven order-total amounts exactly as the response supplies them, for the basket
 * summary to read. None of the values is derived here: shippingAndTaxCost,
 * subtotalCostIncludingTax and totalCost are stored as given, not summed from the other fields, so
 * they agree only as far as the response does. The fields are read straight from orderTotals, so a
 * null orderTotals throws NullPointerException when the model is built.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFOrderTotals;

import app.databinding26.model.BaseDataModel;

public class OrderTotalsDataModel extends BaseDataModel {
    private double taxCost;
    private double shippingCost;
    private double shippingAndTaxCost;
    private double mattressRecyclingFee;
    private double internationalFees;
    private double subtotalCost;
    private double subtotalCostIncludingTax;
    private double totalCost;
    private double totalSavings;
    private double creditCardTotal;
    private double giftCertificateApplied;

    public OrderTotalsDataModel(WFOrderTotals orderTotals) {
        taxCost = orderTotals.taxCost;
        shippingCost = orderTotals.shippingCost;
        shippingAndTaxCost = orderTotals.shippingAndTaxCost;
        mattressRecyclingFee = orderTotals.mattressRecyclingFee;
        internationalFees = orderTotals.internationalFees;
        subtotalCost = orderTotals.subtotalCost;
        subtotalCostIncludingTax = orderTotals.subtotalCostIncludingTax;
        totalCost = orderTotals.totalCost;
        totalSavings = orderTotals.totalSavings;
        creditCardTotal = orderTotals.creditCardTotal;
        giftCertificateApplied = orderTotals.giftCertificateApplied;
    }

    public double getCreditCardTotal() {
        return creditCardTotal;
    }

    public double getGiftCertificateApplied() {
        return giftCertificateApplied;
    }

    public double getInternationalFees() {
        return internationalFees;
    }

    public double getMattressRecyclingFee() {
        return mattressRecyclingFee;
    }

    public double getShippingAndTaxCost() {
        return shippingAndTaxCost;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public double getSubtotalCost() {
        return subtotalCost;
    }

    public double getSubtotalCostIncludingTax() {
        return subtotalCostIncludingTax;
    }

    public double getTaxCost() {
        return taxCost;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getTotalSavings() {
        return totalSavings;
    }
}
