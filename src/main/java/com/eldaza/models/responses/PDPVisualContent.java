/*
 * Visual content block read from JSON: an image reference, header, title and value strings, and a
 * type name taken from the __typename or typename key.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class PDPVisualContent implements BrowseSimpleResponse, Serializable {

    @SuppressWarnings("WeakerAccess")
    @SerializedName("image")
    public PDPVisualContentImage image;

    @SerializedName(value = "imageHeader", alternate = "image_header")
    public String imageHeader;

    @SerializedName("title")
    public String title;

    @SerializedName("value")
    public String value;

    @SerializedName(value = "__typename", alternate = "typename")
    public String typename;
}
