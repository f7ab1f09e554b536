package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * This class represents a daily sales event group JSON that comes from daily sales response
 */
public class WFWelviNixGroup implements BrowseSimpleResponse {
    @SerializedName(value = "end_date",
            alternate = {"endDate"})
    public String endDate;

    public String name;

    /**
     * Holds event blocks, not WFWelviNix items; null when the key is missing.
     */
    public ArrayList <WFWelviNixBlock> events;
}
