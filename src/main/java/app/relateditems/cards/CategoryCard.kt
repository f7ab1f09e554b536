package app.relateditems.cards

import android.view.View
import app.databinding26.base.BaseViewModel
import app.productoptions2.ProductOptionCategoryItem

/*
 * A card for a category that can be picked to add the product to the cart
 */
class CategoryCard(
    dataModel: ProductOptionCategoryItem,
    private val interactions: CategoryListener
) : BaseViewModel<ProductOptionCategoryItem>(dataModel) {

    interface CategoryListener {
        fun onCategorySelected()
    }

    /**
     * The clicked view is ignored, and the listener gets no category or product data from this
     * card.
     */
    fun onViewClicked (
            view: View
    ) {
        interactions.onCategorySelected()
    }

}
