/*
 * Holds a SKU with its option name and image resource id; both are read from snake_case or
 * camelCase keys, and the id is kept as text.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFVisualOptionSku implements BrowseSimpleResponse, Serializable {

    public String sku;

    @SerializedName(value = "option_name", alternate = "optionName")
    public String option_name;

    @SerializedName(value = "image_resource_id", alternate = "imageResourceId")
    public String image_resource_id;

    public WFVisualOptionSku() {
    }
}
