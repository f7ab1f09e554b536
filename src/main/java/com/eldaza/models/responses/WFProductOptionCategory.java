/*
 * One product option category with its id, name, SKU, sample and the options under it. Lookup
 * helpers scan the options for a matching option id, and applyCategoryNameToOptions copies the
 * category name down to each option.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.eldaza.models.responses.graphql.SampleProduct;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WFProductOptionCategory implements BrowseSimpleResponse, Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName(alternate = {"categoryName", "name"}, value = "category_name")
    public String categoryName;

    /**
     * The primary key is showOptionThumbnails; three other spellings are accepted.
     */
    @SerializedName(alternate = { "is_visual_option", "b_is_visual_option", "isVisualOption" }, value = "showOptionThumbnails")
    public boolean isVisualOption;

    @SerializedName("sku")
    public String sku;

    @SerializedName("sample")
    public SampleProduct sample;

    /**
     * Starts empty, so the loops below run zero times when no options arrive.
     */
    @SerializedName(alternate = {"options", "productOptions"}, value = "product_options")
    public List<WFProductOption> options = new ArrayList<>();

    public String getCategoryNameOrEmpty() {
        return categoryName == null ? "" : categoryName;
    }

    /**
     * Joins sku and categoryName with an underscore, e.g. "A12" and "Color" give "A12_Color"; a
     * null part appears as the text "null".
     */
    public String buildCategoryKey() {
        return sku + "_" + categoryName;
    }

    /**
     * Returns the first option whose id matches, or null; a null id returns null without scanning.
     */
    public WFProductOption findOptionById(Long optionId) {
        if (optionId != null) {
            for (WFProductOption option : options) {
                if (option.getOptionId() == optionId) {
                    return option;
                }
            }
        }
        return null;
    }

    /**
     * Gives this category's single sku when any of its options matches, otherwise null.
     */
    public String findSkuByOptionId(long optionId){
        for (WFProductOption productOption : options) {
            if (productOption.getOptionId() == optionId) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Writes categoryName onto every option; it has to be called again after categoryName changes
     * to keep them in step.
     */
    public void applyCategoryNameToOptions() {
        for (WFProductOption option : options) {
            option.setCategory(categoryName);
        }
    }
}
