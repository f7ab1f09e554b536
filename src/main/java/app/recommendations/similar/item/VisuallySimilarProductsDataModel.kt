/*
 * Holds one visually similar recommendation: sku, prices, rating and favorite state. It also holds
 * a mutable list of product options.
 */
package app.recommendations.similar.item

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProductOption

data class VisuallySimilarProductsDataModel(
        val sku: String?,
        val name: String,
        val photoIreId: String,
        val salePrice: Double,
        val listPrice: Double,
        val rating: Float,
        var isFavorited: Boolean,
        var manufacturerName: String,
        var price: Double,
        var numStarRatings: String,
        val productUrl: String
) : BaseDataModel() {
    /**
     * Declared in the body, so data class equals, hashCode and copy ignore it. Each instance
     * starts with an empty list.
     */
    val productOptions: MutableList<WFProductOption> = ArrayList()

    companion object
}
