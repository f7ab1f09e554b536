/*
 * Gson model of one image: a name, pixel height and width, a numeric product_image_type and an id.
 */
package com.eldaza.models.responses.graphql;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image
        implements BrowseSimpleResponse,
                Serializable {

    public String name;
    public int height;
    public int width;

    @SerializedName("product_image_type")
    public int productImageType;

    /**
     * This field is boxed, so a missing id stays null, while the int fields stay 0 when their keys
     * are absent.
     */
    public Integer id;
}
