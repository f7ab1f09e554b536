/*
 * Browse response for a category-like page carrying names, a roadsign, a class id and sponsored
 * products. getTitle picks the first available of roadsign, category name and class name for
 * display.
 */
package com.eldaza.models.responses;

import com.eldaza.models.responses.browse.BrowsePHPResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WFSelvenor extends BrowsePHPResponse {

    @SerializedName(alternate = {"categoryName"}, value = "category_name")
    public String categoryName;

    @SerializedName("roadsign")
    public String roadsign;

    @SerializedName(alternate = {"className"}, value = "class_name")
    public String className;

    /**
     * Starts at 0, which is what a response without a class id leaves.
     */
    @SerializedName(alternate = {"classId"}, value = "class_id")
    public long classId = 0;

    @SerializedName(alternate = {"sponsoredProductData"}, value = "sponsored_product_data")
    public List<WFSponsoredProduct> sponsoredProducts;

    /**
     * Tests only for null, so an empty roadsign still wins; e.g. null roadsign with "Chairs" as
     * category gives "Chairs", and all three null give "".
     */
    @Override
    public CharSequence getTitle() {
        String title;

        if (roadsign != null) {
            title = roadsign;
        } else if (categoryName != null) {
            title = categoryName;
        } else {
            title = (className != null) ? className : "";
        }
        return title;
    }
}
