/*
 * Data class for one product, where salePrice may be null and every other field is required.
 */
package d.a.x.obveza.promo

import app.databinding26.model.BaseDataModel

data class ObveZaProductDataModel(
    val sku: String,
    val name: String,
    val salePrice: Double?,
    val imageIreId: String,
    val trackingKey: String
) : BaseDataModel()
