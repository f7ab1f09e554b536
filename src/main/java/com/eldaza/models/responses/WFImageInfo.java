/*
 * Wraps one image URL string, filled from either image_url or imageUrl.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFImageInfo implements BrowseSimpleResponse, Serializable {

    @SerializedName(alternate = {"imageUrl"}, value = "image_url")
    public String imageUrl;
}
