/*
 * View model over a product holder that reads the product once at construction and reports it to
 * the click listener when clicked.
 */
package app.catalog.drawer.item

import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.d.n.catalogstate.ProductHolder
import product.model.ProductItem

class ProductCategoryItem(
    dataModel: ProductHolder,
    private val interactions: ProductClickListener
) : BaseViewModel<ProductHolder>(dataModel) {
    private var product: ProductItem?

    interface ProductClickListener {
        fun onProductSelected(product: ProductItem)
    }

    init {
        product = dataModel.product
    }

    fun onClick(view: View) {
        // Clicks do nothing when the product read at construction was null.
        product?.let { interactions.onProductSelected(it) }
    }
}
