/*
 * Banner image reference read by Gson. imageUrl accepts the imageUrl, custom_url or url key, and
 * imageResourceId stays 0 when absent.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class Banner implements BrowseSimpleResponse, Serializable {
    @SerializedName(value = "imageUrl", alternate = {"custom_url", "url"})
    public String imageUrl;

    @SerializedName(value = "imageResourceId", alternate = "image_resource_id")
    public int imageResourceId;
}
