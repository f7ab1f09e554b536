package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The banner image of a promotion's header, used when the current version has no header image.
 */
public class HeaderImageBanner implements BrowseSimpleResponse, Serializable {

    @SerializedName(alternate = {"imageUrl"}, value = "image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    /** The banner's image address, as a current version's header image gives it. */
    public String getUrl() {
        return imageUrl;
    }
}
