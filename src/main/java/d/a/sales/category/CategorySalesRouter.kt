/*
 * Router contract with one navigation step: opening a chosen category.
 */
package d.a.sales.category

import app.category.model3.CategoryDataModel
import app.mvp.ViperRouter

interface CategorySalesRouter : ViperRouter {
    fun navigateToCategory(category: CategoryDataModel)
}
