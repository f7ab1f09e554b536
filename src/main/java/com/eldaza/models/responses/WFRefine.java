/*
 * Refine data: attribute groups plus a category id and a searchable flag. getFilteredOptions pulls
 * the featured options out of those groups and lets a sale option override all of them.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WFRefine implements BrowseSimpleResponse, Serializable {

    public List<WFRefineAttributes> attributes = new ArrayList<>();

    /**
     * Starts empty; setCategoryId can replace it after decoding.
     */
    private String categoryId = "";

    private boolean isSearchable;

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Collects featured options in group order. The first option named "Sale" or "Soldes" clears
     * the list, becomes the only entry and ends the scan: break leaves its group and saleFound
     * skips later groups. E.g. featured A[x, y] and B[z, Sale] give [Sale].
     */
    public List<WFRefineAttributeOptions> getFilteredOptions() {
        boolean saleFound = false;
        List<WFRefineAttributeOptions> featuredOptions = new ArrayList<>();
        if (attributes != null) {
            for (WFRefineAttributes attributes : attributes) {
                if (!saleFound) {
                    for (WFRefineAttributeOptions options : attributes.getOptions()) {
                        if (options.getFeatured()) {
                            // Rewrites the option in place on every call, before the sale check.
                            if (options.getHasNonDescriptiveDisplayName()) {
                                options.setDisplayName(attributes.getName());
                            }
                            if ("Sale".equals(options.getName()) || "Soldes".equals(options.getName())) {
                                featuredOptions.clear();
                                saleFound = true;
                                featuredOptions.add(options);
                                break;
                            } else {
                                featuredOptions.add(options);
                            }
                        }
                    }
                }
            }
        }
        return featuredOptions;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /** Whether the refined listing can be searched within, as the response says. */
    public boolean isSearchable() {
        return isSearchable;
    }

    /**
     * False for both a null and an empty list.
     */
    public boolean hasAttributes() {
        return attributes != null && !attributes.isEmpty();
    }
}
