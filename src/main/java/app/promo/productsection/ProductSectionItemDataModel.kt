/*
 * Immutable values for one product item: image URL, name, SKU and sale price.
 */
package app.promo.productsection

import app.databinding26.model.BaseDataModel

data class ProductSectionItemDataModel(
    val imageUrl: String,
    val productName: String,
    val sku: String,
    val salePrice: Double
) : BaseDataModel()
