package com.eldaza.models.responses.browse

import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFSort
import com.eldaza.models.responses.WFRefine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A browse page as the PHP browse service returns it: one page of products of a category, the
 * refinements that can narrow it and how many products there are in all. Each kind of page says
 * how its title is made.
 */
abstract class BrowsePHPResponse : BrowseSimpleResponse, BrowseResponse, Serializable {

    @SerializedName(value = "category_id", alternate = ["categoryId"])
    open var categoryId: Long = 0

    /** Title of the page. */
    open val title: CharSequence?
        get() = null

    @SerializedName(value = "total_product_count", alternate = ["totalProductCount"])
    open var totalProductCount: Int = 0

    @SerializedName(value = "current_page", alternate = ["currentPage"])
    open var currentPage: Int = 1

    @SerializedName("products")
    open var products: List<WFProduct> = emptyList()

    /** How the products are laid out, as a layout id, when the page asks for one. */
    @SerializedName(value = "product_view_style", alternate = ["productViewStyle"])
    open var productViewStyle: Int? = null

    /** The refinements that can narrow the page. */
    @SerializedName(value = "refine", alternate = ["filters"])
    open var filters: WFRefine = WFRefine()

    /** The zip code the page's shipping filter starts from. */
    @SerializedName(value = "default_zip", alternate = ["defaultZip"])
    open var defaultZip: String = ""

    /** The sorts the page can be ordered by. */
    @SerializedName(value = "sort_options", alternate = ["sortOptions"])
    open var sortOptions: List<WFSort> = emptyList()

    /** Whether the page has any refinement to offer. */
    open fun hasRefinements(): Boolean = filters.hasAttributes()
}
