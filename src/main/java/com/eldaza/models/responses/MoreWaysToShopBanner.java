/*
 * Read-only banner entry that Gson fills through private fields: an image resource id, an integer
 * location and a custom url. The getters return 0 or null for keys missing from the payload.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class MoreWaysToShopBanner implements BrowseSimpleResponse, Serializable {

    @SerializedName(value = "image_resource_id", alternate = "imageResourceId")
    private long imageResourceId;

    @SerializedName("location")
    private int location;

    @SerializedName(value = "custom_url", alternate = "customUrl")
    private String customUrl;


    public long getImageResourceId() {
        return imageResourceId;
    }

    public int getLocation() {
        return location;
    }

    public String getCustomUrl() {
        return customUrl;
    }
}
