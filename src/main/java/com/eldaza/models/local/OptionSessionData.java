/*
 * Immutable record of a chosen option's id and price, with an optional total configured unit price
 * that the two-argument constructor leaves null.
 */
package com.eldaza.models.local;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;
import java.math.BigDecimal;

public class OptionSessionData implements BrowseSimpleResponse, Serializable {

    private final BigDecimal price;
    private final long optionId;
    private final BigDecimal totalConfiguredUnitPrice;

    public OptionSessionData(Long optionId, BigDecimal optionsPrice) {
        // The Long is unboxed into a long field, so passing null throws NullPointerException.
        this.optionId = optionId;
        this.price = optionsPrice;
        this.totalConfiguredUnitPrice = null;
    }

    public OptionSessionData(Long optionId, BigDecimal optionsPrice, BigDecimal totalConfiguredUnitPrice) {
        this.optionId = optionId;
        this.price = optionsPrice;
        this.totalConfiguredUnitPrice = totalConfiguredUnitPrice;
    }

    public BigDecimal getTotalConfiguredUnitPrice() {
        return totalConfiguredUnitPrice;
    }

    public long getOptionId() {
        return optionId;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
