package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Stock of a basket product across its suppliers: how many can be ordered, the low-stock and
 * out-of-stock flags with their texts, and the suppliers that hold it.
 */
public class WFSupplierInventories implements BrowseSimpleResponse, Serializable {

    @SerializedName(alternate = {"availableQuantity"}, value = "available_quantity")
    private int availableQuantity;

    @SerializedName(alternate = {"isLowStock"}, value = "is_low_stock")
    private boolean isLowStock;

    @SerializedName(alternate = {"lowStockText"}, value = "low_stock_text")
    private String lowStockText;

    @SerializedName(alternate = {"isOutOfStock"}, value = "is_out_of_stock")
    private boolean isOutOfStock;

    @SerializedName(alternate = {"outOfStockText"}, value = "out_of_stock_text")
    private String outOfStockText;

    @SerializedName("suppliers")
    private List<WFProductSupplier> suppliers;

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public boolean getIsLowStock() {
        return isLowStock;
    }

    public void setIsLowStock(boolean isLowStock) {
        this.isLowStock = isLowStock;
    }

    public String getLowStockText() {
        return lowStockText;
    }

    public void setLowStockText(String lowStockText) {
        this.lowStockText = lowStockText;
    }

    public boolean getIsOutOfStock() {
        return isOutOfStock;
    }

    public void setIsOutOfStock(boolean isOutOfStock) {
        this.isOutOfStock = isOutOfStock;
    }

    public String getOutOfStockText() {
        return outOfStockText;
    }

    public void setOutOfStockText(String outOfStockText) {
        this.outOfStockText = outOfStockText;
    }

    public List<WFProductSupplier> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(List<WFProductSupplier> suppliers) {
        this.suppliers = suppliers;
    }
}
