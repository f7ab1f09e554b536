/*
 * Describes a browse page response read through Gson: its category, brand and category page flags,
 * roadsign text, manufacturer data and browse cards, plus the title worked out for the page. The
 * title getter calls hasBrandSubcategories, which on brand pages prunes and re-sorts the
 * category's subcategory list in place. Reading title can therefore change category.subcategories,
 * and later reads see the pruned list. Each flag and id defaults to false or 0 when its key is
 * absent, and either the snake_case or camelCase key is accepted.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseCard
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.browse.BrowsePHPResponse
import java.util.Collections

open class WFDaltevel : BrowsePHPResponse() {
    @SerializedName("category")
    open val category: WFCategory? = null

    @SerializedName(value = "is_brand_page", alternate = ["isBrandPage"])
    open val isBrandPage: Boolean = false

    @SerializedName(value = "is_old_style_brand_page", alternate = ["isOldStyleBrandPage"])
    open val isOldStyleBrandPage: Boolean = false

    @SerializedName(value = "is_category_page", alternate = ["isCategoryPage"])
    open val isCategoryPage: Boolean = false

    /**
     * Kept private; it only feeds the title of Tried & True pages.
     */
    @SerializedName("roadsign")
    private var roadsign: String? = null

    /**
     * The page-level manufacturer model: title uses it when the category has none, and
     * hasBrandSubcategories treats its presence alone as proof of brands.
     */
    @SerializedName(value = "manufacturer_model", alternate = ["manufacturerModel"])
    private var manufacturerModel: ManufacturerModel? = null

    @SerializedName(value = "manufacturer_id", alternate = ["manufacturerId"])
    open val manufacturerId: Long = 0

    @SerializedName("cards")
    open val cards: List<BrowseCard>? = null

    override val title: CharSequence?
        get() {
            var title: CharSequence?

            // "Tried & True" pages prefer the roadsign text.
            val isTriedAndTrue = category != null && "Tried & True" == category!!.displayName
            // With no roadsign the title falls back to the category's displayName, which on this
            // branch is always "Tried & True".
            if (isTriedAndTrue) {
                title = roadsign
                if (title == null) {
                    title = category?.displayName
                    if (title == null) {
                        return ""
                    }
                }
            } else {
                // Other pages start from the category name, or an empty string when the category
                // or its name is missing.
                title = category?.name ?: ""

                if (title.isEmpty()) {
                    title = ""
                }

                // Prefer the category's manufacturer model, falling back to the page's own.
                val manufacturerModel: ManufacturerModel? = category?.manufacturerModel ?: this.manufacturerModel

                var manufacturerName: CharSequence = ""
                if (manufacturerModel != null) {
                    val newlineHeader = manufacturerModel.name
                    if (newlineHeader != null) {
                        manufacturerName = newlineHeader
                    }
                }
                // Example: a category named "Sofas" on a brand page whose manufacturer model is
                // named "Oak Line" and whose brand subcategories survive pruning returns "Oak
                // Line". If the model name is null or hasBrandSubcategories is false, the title
                // stays "Sofas".
                if (hasBrandSubcategories() && manufacturerName.isNotEmpty()) {
                    // Show the brand name when the page lists brands.
                    return manufacturerName
                }
            }
            return title
        }

    /**
     * A brand page whose categoryId is 0, as opposed to isBrandPageWithManufacturer's nonzero id;
     * both are false on non-brand pages.
     */
    open val isBrandPageWithoutManufacturer: Boolean
        get() = isBrandPage && categoryId == 0L

    open val isBrandPageWithManufacturer: Boolean
        get() = isBrandPage && categoryId != 0L

    /**
     * Also true when the subcategory list is present but empty.
     */
    open val hasSubcategories: Boolean
        get() = category != null && category!!.subcategories != null

    /**
     * Always false off brand pages. It returns true at once, with no cleanup, when the page has
     * its own manufacturer model. Otherwise it needs a category carrying both a manufacturer model
     * and subcategories, prunes that list and reports whether anything is left.
     */
    open fun hasBrandSubcategories(): Boolean {
        var hasBrands = false

        if (isBrandPage) {
            if (manufacturerModel != null) {
                hasBrands = true

            } else if (category != null && category!!.manufacturerModel != null && category!!.subcategories != null) {
                // Clean up the subcategory list before checking whether any brands remain.

                var i = category!!.subcategories.size - 1

                // Walks from the end so removing an entry never shifts the ones still to be
                // visited. Only entries with a positive categoryId and a non-null name can be
                // removed; others stay whatever their name or count.
                while (i >= 0) {
                    if (category!!.subcategories[i].categoryId > 0 && category!!.subcategories[i].name != null) {
                        // Entries with zero skus go first, then names starting with "Browse" or
                        // "Shop by Style".
                        if (category!!.subcategories[i].skuCount == 0) {
                            category!!.subcategories.remove(category!!.subcategories[i])
                        } else if (category!!.subcategories[i].name!!.startsWith("Browse")) {
                            // Drop "Browse..." entries from the list.
                            category!!.subcategories.remove(category!!.subcategories[i])
                        } else if (category!!.subcategories[i].name!!.startsWith("Shop by Style")) {
                            // Drop "Shop by Style" entries from the list.
                            category!!.subcategories.remove(category!!.subcategories[i])
                        }
                    }
                    i--
                }
                // The sort also happens in place, so the category keeps the rank order after this
                // call.
                Collections.sort(category!!.subcategories, WFCategory.RankComparator())

                if (category!!.subcategories != null && !category!!.subcategories.isEmpty()) {
                    hasBrands = true
                }
            }
        }

        return hasBrands
    }

    open val isTriedAndTrue: Boolean
        get() = category != null && "Tried & True" == category!!.displayName
}
