/*
 * Adds a feature name, read from camelCase or snake_case keys, to the warranty details.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

public class WarrantyFeature extends WFWarrantyDetails {

    @SerializedName(value = "featureName", alternate = "feature_name")
    public String featureName;

}
