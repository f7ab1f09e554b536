/*
 * Presenter contract adding retry for the view and showCategories, which the interactor calls with
 * fetched data.
 */
package d.a.sales.category

import app.category.model3.CategoryDataModel
import app.mvp.ViperPresenter

interface CategorySalesPresenterContract : ViperPresenter<CategorySalesView, CategorySalesRouter> {

    // View Implementation
    fun retry()

    // Presenter Implementation
    fun showCategories(categories: List<CategoryDataModel>)
}
