/*
 * Category node read from JSON, holding names, rank, link, SKU count, nested subcategories, image
 * data and other display fields on top of BrowsePHPResponse. Three constructors cover parsing and
 * building a category from an id, with or without a display name. getTitle reports name rather
 * than displayName, and RankComparator sorts categories by rank.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;
import com.eldaza.models.responses.browse.BrowsePHPResponse;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class WFCategory extends BrowsePHPResponse {

    public static final long CATEGORY_EXTENSION_DAILY_SALES_CATEGORY_ID = -100000;
    public static final long CATEGORY_TOP_CATEGORY_ERROR_VALUE = -1;

    public String name;
    public int rank;

    @SerializedName(
        value = "display_name",
        alternate = {"displayName"})
    public String displayName;

    @SerializedName(
        value = "category_link",
        alternate = {"categoryLink"})
    public String categoryLink;

    @SerializedName(
        value = "sku_count",
        alternate = {"skuCount"})
    public int skuCount;

    @SerializedName(
        value = "sub_categories",
        alternate = {"subcategories"})
    public List<WFCategory> subcategories;

    @SerializedName(
        value = "image_info",
        alternate = {"imageInfo"})
    public WFImageInfo imageInfo;

    @SerializedName(
        value = "image_resource_id",
        alternate = {"imageResourceId"})
    public long imageResourceId;

    @SerializedName("environmental_image_resource_id")
    public long environmentalImageId;

    @SerializedName(
        value = "manufacturer_model",
        alternate = {"manufacturerModel"})
    public ManufacturerModel manufacturerModel;

    @SerializedName(
        value = "slim_hero_ire_id",
        alternate = {"slimHeroIreId"})
    public long slimHeroIreId;

    @SerializedName(
        value = "product_source",
        alternate = {"productSource"})
    public int productSource;

    @SerializedName(
        value = "page_type",
        alternate = {"pageType"})
    public String pageType;

    @SerializedName(
        value = "group_heading_text",
        alternate = {"groupHeadingText"})
    public String groupHeadingText;

    /**
     * Only this constructor creates imageInfo. Gson uses it when parsing, so parsed categories get
     * a non-null imageInfo unless the JSON sends null, while the id constructors leave it null.
     */
    public WFCategory() {
        imageInfo = new WFImageInfo();
    }

    public WFCategory(long catId) {
        setCategoryId(catId);
    }

    /**
     * Sets the id through the inherited setter plus the display name but leaves name null, so
     * getTitle returns null for such an instance.
     */
    public WFCategory(long catId, String displayName) {
        setCategoryId(catId);
        this.displayName = displayName;
    }

    /**
     * This method returns the category's name.
     *
     * @return the name of the category
     */
    @Override
    public CharSequence getTitle() {
        return name;
    }

    // Orders categories by ascending rank
    public static class RankComparator implements Comparator, Serializable{

        @Override
        public int compare(Object lhs, Object rhs) {
            WFCategory cat1 = (WFCategory) lhs;
            WFCategory cat2 = (WFCategory) rhs;
            // Negative when lhs has the lower rank, so sorting puts rank 3 before rank 5 (3 - 5 =
            // -2). The raw Comparator casts both arguments, so anything other than a WFCategory
            // throws ClassCastException.
            return cat1.rank - cat2.rank;
        }
    }
}
