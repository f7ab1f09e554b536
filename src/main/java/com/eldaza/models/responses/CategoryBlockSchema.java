/*
 * Category tile data read from JSON with snake- or camel-case keys. name and url have no
 * annotation and bind to their field names, and missing ids stay 0.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class CategoryBlockSchema implements BrowseSimpleResponse, Serializable {
    @SerializedName(value = "category_id", alternate = "categoryId")
    public long categoryId;

    @SerializedName(value = "image_resource_id", alternate = "imageResourceId")
    public long imageResourceId;

    @SerializedName(value = "image_url", alternate = "imageUrl")
    public String imageUrl;

    public String name;

    public String url;
}
