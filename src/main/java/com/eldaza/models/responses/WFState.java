/*
 * State entry: short and long names, a numeric id and a selected flag, which has no annotation and
 * reads false when absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFState implements BrowseSimpleResponse, Serializable {

    @SerializedName(alternate = {"shortName"}, value = "short_name")
    public String shortName;
    @SerializedName(alternate = {"longName"}, value = "long_name")
    public String longName;

    /**
     * Specifies if this state currently "selected"
     */
    public boolean selected;

    /**
     * Primitive, so 0 when the key is absent.
     */
    @SerializedName(alternate = {"stateId"}, value = "state_id")
    public int stateId;
    
}
