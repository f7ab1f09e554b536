/*
 * Carries one product tile's display data. It holds its list position, tracking key, pricing with
 * optional strike-through values, promo text, image id, sale end in milliseconds and the full
 * product response for binding.
 */
package app.countdown

import app.databinding26.model.BaseDataModel
import d.a.pricing.PriceDataModel
import com.eldaza.models.responses.graphql.GraphQLProductResponse

data class BelviViaProductDataModel(
    val index: Int,
    val trackingKey: String,
    val priceDataModel: PriceDataModel?,
    val strikeThroughPricePrefix: String,
    val strikeThroughPrice: Double?,
    val promoText: String,
    val sku: String,
    val imageIreId: String,
    val productName: String,
    val price: Double,
    val saleEndMillis: Long,
    val manufacturerName: String,
    val product: GraphQLProductResponse
) : BaseDataModel()
