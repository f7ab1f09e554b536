package jalremex.photo.detail.model

import app.databinding26.model.BaseDataModel

/**
 * model representing a list of product models
 *
 * @property items  list of products in this list model
 */
open class ProductItemList(val items: List<JalreMexProductModel>) : BaseDataModel()
