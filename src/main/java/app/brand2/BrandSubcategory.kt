/*
 * Gson model of one subcategory entry inside BrandCategory: its id, url, image resource id and
 * display name.
 */
package app.brand2

import com.google.gson.annotations.SerializedName

/**
 * Here categoryId is a Long, while BrandCategory reads the same category_id key as a String.
 */
data class BrandSubcategory(
    @SerializedName("category_id")
    var categoryId: Long? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("image_resource_id")
    var ireId: String? = null,

    @SerializedName("display_name")
    var displayName: String? = null
)
