/*
 * Extra product tag entry: rank, description rank, and title, value and section text.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFProductExtraTag implements BrowseSimpleResponse, Serializable {
    public int rank;

    /**
     * Accepts three keys for this single int.
     */
    @SerializedName(alternate = {"description", "descriptionRank"}, value = "description_rank")
    public int descriptionRank;

    public String title;
    public String value;
    public String section;
}
