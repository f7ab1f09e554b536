/*
 * Gson fills this model of one related-content card, where __typename tells product, category and
 * event card shapes apart. The keys of every shape are flattened into this one class, and most of
 * them accept snake_case or camelCase. toProduct turns the product-shaped fields of a given item
 * into a new WFProduct. It reads only its argument, so the receiver's own fields are not used.
 */
package app.catalog.models

import com.eldaza.models.responses.Manufacturer
import com.eldaza.models.responses.ProductPrice
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.graphql.Image
import com.google.gson.annotations.SerializedName

class RelatedContentItem {

    @SerializedName("cardImage")
    val cardImage: Image? = null

    /**
     * Gson matches the __typename value against the SerializedName strings of ContentType, and a
     * value that matches none of them leaves this null.
     */
    @SerializedName("__typename")
    val type: ContentType? = null

    /**
     * The JSON id key fills eventId for every content type, not only for event cards.
     */
    @SerializedName("id")
    val eventId: Long = 0

    @SerializedName("name")
    val name: String? = null

    /**
     * Gson accepts either key spelling, and if both appear, the one it reads later wins.
     */
    @SerializedName("image_resource_id", alternate = ["imageResourceId"])
    val imageResourceId: Long? = null

    @SerializedName("end")
    val endDate: String? = null

    @SerializedName("type")
    val eventType: Int = 0

    @SerializedName("image_url", alternate = ["imageUrl"])
    val imageUrl: String? = null

    @SerializedName("hideTimer")
    val hideTimer = false

    @SerializedName("category_id", alternate = ["categoryId"])
    val categoryId: Long = 0

    private val sku: String? = null

    private val manufacturer: Manufacturer? = null

    @SerializedName("promo_text", alternate = ["promoText"])
    private val promoText: String? = null

    @SerializedName("leadImage")
    private val leadImage: Image? = null

    @SerializedName("selected_image_id", alternate = ["selectedImageId"])
    private val selectedImageId: Int? = null

    @SerializedName("is_kit", alternate = ["isKit"])
    private val isKit = false

    @SerializedName("inventory")
    private val inventory: WFProductInventory? = null

    @SerializedName("average_overall_rating", alternate = ["averageOverallRating"])
    private val averageOverallRating: Double = 0.0

    @SerializedName("unitPrice")
    private val unitPrice: ProductPrice? = null

    @SerializedName("unit_list_price", alternate = ["unitListPrice"])
    private val unitListPrice: Double = 0.0

    @SerializedName("unit_sale_price", alternate = ["unitSalePrice"])
    private val unitSalePrice: Double = 0.0

    @SerializedName("num_star_ratings", alternate = ["numStarRatings"])
    private val numStarRatings: Long = 0

    @SerializedName("has_price_restriction", alternate = ["hasPriceRestriction"])
    private val hasPriceRestriction = false

    @SerializedName("product_url", alternate = ["productUrl"])
    private val productUrl: String? = null

    val url: String? = null

    fun toProduct(relatedContentItem: RelatedContentItem): WFProduct {
        val relatedProduct = WFProduct()
        relatedProduct.sku = relatedContentItem.sku
        relatedProduct.name = relatedContentItem.name
        relatedProduct.imageUrl = relatedContentItem.imageUrl
        // The leadImage id is converted to Long, and a missing image or id gives 0 rather than
        // null.
        relatedProduct.ireId = relatedContentItem.leadImage?.id?.toLong() ?: 0
        relatedProduct.selectedImageId = relatedContentItem.selectedImageId
        relatedProduct.promoText = relatedContentItem.promoText
        relatedProduct.setKit(relatedContentItem.isKit)
        relatedProduct.averageOverallRating = relatedContentItem.averageOverallRating
        // Prices are only copied when a unit price is present
        val unitPrice = relatedContentItem.unitPrice
        // When unitPrice is null, listPrice and salePrice keep whatever a new WFProduct starts
        // with. Note that salePrice is taken from everydayPrice.
        if (unitPrice != null) {
            relatedProduct.listPrice = unitPrice.listPrice
            relatedProduct.salePrice = unitPrice.everydayPrice
        }
        // toInt keeps only the low 32 bits, so a count beyond Int.MAX_VALUE wraps around.
        relatedProduct.numStarRatings = relatedContentItem.numStarRatings.toInt()
        // The product always starts unfavorited, since nothing in the item carries a favorite
        // state.
        relatedProduct.isFavorited = false
        return relatedProduct
    }

    /**
     * The values are the __typename strings; note that eventCard begins with a lowercase letter.
     */
    enum class ContentType {
        @SerializedName("Product")
        PRODUCT,
        @SerializedName("Category")
        CATEGORY,
        @SerializedName("eventCard")
        EVENTCARD
    }
}
