package d.a.sales.category

import app.databinding26.brick.Brick
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

/**
 * updateUI takes bricks built by CategorySalesViewModelFactory, not raw category models.
 */
interface CategorySalesView : TransactionBackNavigable, ListContentView {
    /**
     * Updates the UI with new data
     *
     * @param categories List of categories
     */
    fun updateUI(categories: List<Brick>)
}
