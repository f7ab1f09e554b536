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

    @SerializedName(value = "warranty_providers", alternate = "warrantyProviders")
    private WarrantyProviders warrantyProviders;

    public String getServiceProvider() {
        return serviceProvider != null ? serviceProvider : "";
    }

    public List<WarrantyFeature> getWarrantyFeatures() {
        return warrantyFeatures != null ? warrantyFeatures : new ArrayList<>();
    }

    /**
     * The provider's header copy and image; an empty one, whose fields are null, when missing.
     */
    public WarrantyProviders getWarrantyProviders() {
        return warrantyProviders != null ? warrantyProviders : new WarrantyProviders();
    }

    /**
     * How the warranty provider presents itself: a description, a line under it and an image id.
     */
    public static class WarrantyProviders implements Serializable {

        @SerializedName("description")
        public String description;

        @SerializedName(value = "sub_description", alternate = "subDescription")
        public String subDescription;

        @SerializedName(value = "image_id", alternate = "imageId")
        public String imageId;
    }
}
