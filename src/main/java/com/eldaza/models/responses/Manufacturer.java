/*
 * Manufacturer name, short name and details read by Gson. details binds to its field name, and
 * shortName reads short_name or shortName.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class Manufacturer implements BrowseSimpleResponse, Serializable {

    public String details;
    @SerializedName("name")
    public String name;
    @SerializedName(value = "short_name", alternate = "shortName")
    public String shortName;
}
