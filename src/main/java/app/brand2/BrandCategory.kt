/*
 * Gson model pairing a category id with its list of subcategories. A key missing from the JSON
 * leaves its field null.
 */
package app.brand2

import com.google.gson.annotations.SerializedName

data class BrandCategory(
    @SerializedName("category_id")
    var categoryId: String? = null,
    @SerializedName("subcategories")
    var subcategories: List<BrandSubcategory>? = null
)
