/*
 * Holds one customers-also-viewed entry as plain values, which fromProduct builds from a GraphQL
 * product.
 */
package app.wellarex.inventory

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class CavItem(val manufacturer: String,
              val productName: String,
              val sku: String,
              val selectedImageId: String,
              val ratingCount: Int,
              val averageRating: Double,
              val listPrice: Double,
              val everydayPrice: Double) : BaseDataModel() {
    /**
     * True only when the list price is positive and above a non-negative everyday price. For
     * example, list 80 with everyday 60 gives true.
     */
    val hasDiscount = !(listPrice <= everydayPrice || listPrice <= 0 || everydayPrice < 0)

    companion object {

        fun fromProduct(
                product: GraphQLProductResponse
        ): CavItem {

            return CavItem(
                    product.manufacturer?.shortName ?: "",
                    product.name ?: "",
                    product.sku ?: "",
                    product.leadImage?.id.toString(),
                    product.customerReviews?.ratingCount ?: 0,
                    product.averageOverallRating,
                    product.quantityPrice.listPrice,
                    product.quantityPrice.everydayPrice
            )
        }
    }
}
