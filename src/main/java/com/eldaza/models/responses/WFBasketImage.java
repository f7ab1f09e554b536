/*
 * Basket image made of a URL, an availability flag and an unavailability string; the last two
 * accept either snake_case or camelCase keys.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFBasketImage implements BrowseSimpleResponse, Serializable {
    public String url;

    @SerializedName(
            value = "b_available",
            alternate = {"bAvailable"})
    public boolean b_available;

    @SerializedName(
            value = "image_unavailable_string",
            alternate = {"imageUnavailableString"})
    public String image_unavailable_string;
}
