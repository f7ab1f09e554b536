/*
 * Energy-compliance fragment from the response: its __typename tag and a Boolean bulb flag that
 * stays null when the key is absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFEnergyCompliance implements BrowseSimpleResponse, Serializable {

    @SerializedName("__typename")
    public String typeName;

    @SerializedName("isBulbIncluded")
    public Boolean isBulbIncluded;
}
