package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product's warranty plan details: who provides the plans and the features they cover. A missing
 * provider reads as "", missing features as an empty list.
 */
public class WFWarrantyDetails implements BrowseSimpleResponse, Serializable {

    @SerializedName(value = "service_provider", alternate = "serviceProvider")
    private String serviceProvider;

    @SerializedName(value = "warranty_features", alternate = "warrantyFeatures")
    private List<WarrantyFeature> warrantyFeatures;

    public String getServiceProvider() {
        return serviceProvider != null ? serviceProvider : "";
    }

    public List<WarrantyFeature> getWarrantyFeatures() {
        return warrantyFeatures != null ? warrantyFeatures : new ArrayList<>();
    }
}
