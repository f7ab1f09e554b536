/*
 * Adapts a ProductData2 into a homepage product entry with the HomepageProduct type and the
 * TarotItemInfo contract. Its click location comes from the tracking key and its sku from the
 * product data.
 */
package app.selrevik.model

import app.deals.model.TarotItemInfo

class HomepageProductItem(productDataModel: ProductData2, val trackingKey: String?) : SelreVikItem("HomepageProduct"), TarotItemInfo<ProductData2> {

    /**
     * Anyone can read the wrapped product, but only the class itself can replace it.
     */
    var dataModel: ProductData2 = productDataModel
        private set

    private val sku: String
    private val manufacturerName: String
    private var listPrice: Double = 0.0
    private var ratingAverage: Float = 0f
    private var ratingCount: Int = 0
    private var salePrice: Double = 0.0

    private val productUrl: String

    override val clickLocation: String
    override val name: String
    override val ireId: Int
        get() {
            return ratingCount
        }

    override val linkUrl: String
        get() {
            return sku
        }

    override val rating: Float
        get() {
            return ratingAverage
        }

    override val subtitle: String
        get() {
            return manufacturerName
        }

    init {
        // A missing tracking key or sku becomes an empty string.
        clickLocation = trackingKey ?: ""
        name = ""
        productUrl = ""
        val productDetail = dataModel
        sku = productDetail.sku ?: ""
        manufacturerName = ""
    }
}
