/*
 * Inventory delivery data for one postal code: a list of per-SKU delivery entries plus the postal
 * code.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WFProductInventoryDelivery implements BrowseSimpleResponse {

    /**
     * Starts as an empty list, so a response without inventory gives an empty list to iterate.
     */
    private List<WFInventorySKUDelivery> inventory = new ArrayList<>();

    @SerializedName(alternate = {"postalCode"}, value = "postal_code")
    private String postalCode;

    public List<WFInventorySKUDelivery> getInventory() {
        return inventory;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
