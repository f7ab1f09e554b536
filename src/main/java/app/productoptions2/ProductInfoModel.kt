/*
 * Observable data model holding a product's name, image id, description and anchor sku.
 */
package app.productoptions2

import app.databinding26.model.BaseDataModel

class ProductInfoModel(
    val name: String,
    val imageId: String,
    val description: String,
    val anchorSku: String
) : BaseDataModel()
