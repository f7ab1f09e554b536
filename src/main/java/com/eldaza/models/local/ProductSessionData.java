/*
 * Holds a product's session pricing and quantity, together with its chosen options keyed by option
 * id. The quantity given at construction is kept as defaultQuantity, while quantity and salePrice
 * can change later; listPrice stays fixed.
 */
package com.eldaza.models.local;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSessionData implements BrowseSimpleResponse, Serializable {

    private BigDecimal salePrice;
    private final BigDecimal listPrice;
    private final int defaultQuantity;

    private int quantity;
    private Map<String, OptionSessionData> optionSessionDataMap;

    public ProductSessionData(double salePrice, double listPrice, int quantity) {
        // BigDecimal.valueOf goes through the double's string form, so 19.99 becomes exactly 19.99
        // rather than its long binary expansion.
        this.salePrice = BigDecimal.valueOf(salePrice);
        this.listPrice = BigDecimal.valueOf(listPrice);
        this.quantity = quantity;
        this.defaultQuantity = quantity;

        optionSessionDataMap = new HashMap<>(3);
    }

    public ProductSessionData(BigDecimal salePrice, BigDecimal listPrice, int quantity, Map<String, OptionSessionData> optionSessionDataMap) {
        this.salePrice = salePrice;
        this.listPrice = listPrice;
        this.defaultQuantity = quantity;
        this.quantity = quantity;

        // The caller's map is kept, not copied, so addOptionSessionData writes into it. A null map
        // makes later adds and reads throw.
        this.optionSessionDataMap = optionSessionDataMap;
    }

    public void addOptionSessionData(String optionId, OptionSessionData optionSessionData) {
        // A repeated option id replaces the earlier entry.
        optionSessionDataMap.put(optionId, optionSessionData);
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = BigDecimal.valueOf(salePrice);
    }

    public int getDefaultQuantity() {
        return defaultQuantity;
    }

    public BigDecimal getListPrice() {
        return listPrice;
    }

    public List<OptionSessionData> getOptionSessionDataList() {
        // Returns a new list on each call; its order follows the map's value iteration order.
        return new ArrayList<>(optionSessionDataMap.values());
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }
}
