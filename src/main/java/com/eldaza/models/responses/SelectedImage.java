/*
 * Image record with a path and a numeric image type, which isPreferredImageType checks against
 * three fixed type codes.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedImage implements BrowseSimpleResponse, Serializable {

    public String imagePath;

    /**
     * True only for the codes named ENVIRONMENTAL, LIFESTYLE or FLOOR_WALL; a missing type key
     * leaves the int at 0, which matches none of them.
     */
    public boolean isPreferredImageType() {
        return (productImageType == ENVIRONMENTAL || productImageType == LIFESTYLE || productImageType
            == FLOOR_WALL);
    }

    private static final int LIFESTYLE = 290;
    private static final int FLOOR_WALL = 296;
    private static final int ENVIRONMENTAL = 289;

    @SerializedName(
        value = "product_image_type",
        alternate = {"productImageType"})
    private int productImageType;
    @SerializedName("image_source")
    private String imageSource;
}
