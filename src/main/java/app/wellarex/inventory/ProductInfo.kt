/*
 * Presents a GraphQL product's name, prices, rating and delivery text to data binding. Prices can
 * later be replaced through setPrices and delivery text through updateDelivery, and each is
 * followed by notifyChange. Equality and hashing look only at the wrapped product.
 */
package app.wellarex.inventory

import app.databinding26.model.BaseDataModel
import app.ar.util.HelperUtils
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class ProductInfo(private val product: GraphQLProductResponse) : BaseDataModel() {
    val manufacturer: String? = product.manufacturer?.shortName

    private val sku: String? = product.sku

    val productName: String? = product.name

    var listPrice: Double = product.quantityPrice.listPrice
        get() = field
        private set

    var everydayPrice: Double = product.quantityPrice.everydayPrice
        get() = field
        private set

    /**
     * Computed once here, after the lines above have set both prices; later setPrices calls do not
     * update it.
     */
    private val discount: Int? = calculateDiscount()

    val averageRating: Double = product.averageOverallRating

    val ratingCount: Int? = product.customerReviews?.ratingCount

    var guaranteeMessage: String? = null
        get() = field
        private set

    var postalCode: String? = null
        get() = field
        private set

    var shortLeadTimeString: String? = null
        get() = field
        private set

    fun updateDelivery(productInventoryDelivery: WFProductInventoryDelivery) {
        // Reads only the first inventory entry, so the payload needs at least one.
        val delivery = productInventoryDelivery.inventory[0]
        guaranteeMessage = delivery.guaranteeMessage
        shortLeadTimeString = delivery.shortLeadTimeString
        postalCode = productInventoryDelivery.postalCode
        notifyChange()
    }

    // I don't currently see a usage of the discount property
    fun calculateDiscount(): Int? {
        // Unusable or non-discounted prices give 0 instead of a percentage.
        if (listPrice <= everydayPrice || listPrice <= 0 || everydayPrice < 0) {
            return 0
        }
        // Percentage off the list price. For example, list 200 with everyday 150 gives 25.0 before
        // HelperUtils.toRoundedInt.
        val discount = (listPrice - everydayPrice) / listPrice * 100
        return HelperUtils.toRoundedInt(discount)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if (obj !is ProductInfo) {
            return false
        }

        // Prices and delivery fields are ignored here, so two instances over equal products are
        // equal even after different setPrices calls.
        if (this.product != (obj.product)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("ProductInfoDataModel(product=")
        sb.append(product)
        sb.append(')')
        return sb.toString()
    }

    fun setPrices(everydayPrice: Double, listPrice: Double) {
        this.everydayPrice = everydayPrice
        this.listPrice = listPrice
        notifyChange()
    }
}
