package app.catalog.models

import com.eldaza.models.responses.WFProduct
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of products with its texts: the products themselves, the ones to show when there are
 * none, and the titles of the page and its grids.
 */
class ProductPageData : BrowseSimpleResponse, Serializable {

    @SerializedName("products")
    var products: List<WFProduct>? = null

    /** The page's products, which the product grid lists first. */
    val primaryProducts: List<WFProduct>?
        get() = products

    @SerializedName(value = "fallback_products", alternate = ["fallbackProducts"])
    var fallbackProducts: List<WFProduct>? = null

    @SerializedName(value = "page_title", alternate = ["pageTitle"])
    var pageTitle: String? = null

    @SerializedName(value = "page_sub_copy", alternate = ["pageSubCopy"])
    var pageSubCopy: String? = null

    @SerializedName(value = "product_grid_title", alternate = ["productGridTitle"])
    var productGridTitle: String? = null

    @SerializedName(value = "search_grid_title", alternate = ["searchGridTitle"])
    var searchGridTitle: String? = null
}
