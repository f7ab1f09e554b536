/*
 * Contract for fetching sales categories, opening one and releasing pending work, typed to
 * presenter and router.
 */
package d.a.sales.category

import app.mvp.ViperView
import app.category.model3.CategoryDataModel

interface CategorySalesInteractor : ViperView<CategorySalesPresenterContract, CategorySalesRouter> {
    fun fetchCategories()
    fun openCategory(category: CategoryDataModel)
    fun release()
}
