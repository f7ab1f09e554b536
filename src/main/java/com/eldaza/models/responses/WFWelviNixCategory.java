package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents a daily sales event category JSON that comes from daily sales response
 */
public class WFWelviNixCategory implements BrowseSimpleResponse {

    /**
     * Each field reads a snake_case or camelCase key; categoryId stays 0 when absent.
     */
    @SerializedName(value = "category_id",
            alternate = {"categoryId"})
    public long categoryId;

    @SerializedName(value = "category_name",
            alternate = {"categoryName"})
    public String categoryName;

    @SerializedName(value = "category_image_url",
            alternate = {"categoryImageUrl"})
    public String categoryImageUrl;
}
