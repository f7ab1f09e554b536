/*
 * Image reference whose id is kept as a string from the id key.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class PDPVisualContentImage implements BrowseSimpleResponse, Serializable {

    @SerializedName("id")
    public String id;
}
