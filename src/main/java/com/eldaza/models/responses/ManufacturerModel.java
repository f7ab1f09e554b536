/*
 * Manufacturer description, image address and name as read from JSON. The first two accept snake-
 * or camel-case keys, and name uses the plain key.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class ManufacturerModel implements BrowseSimpleResponse, Serializable {
    @SerializedName(value = "manufacturer_description", alternate = "manufacturerDescription")
    public String manufacturerDescription;

    @SerializedName(value = "image_url", alternate = "imageUrl")
    public String imageUrl;

    public String name;
}
