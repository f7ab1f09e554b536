/*
 * Wraps one ProductItem as a BaseDataModel; the product is fixed at construction.
 */
package d.a.d.n.catalogstate

import product.model.ProductItem
import app.databinding26.model.BaseDataModel

class ProductHolder(val product: ProductItem) : BaseDataModel()
