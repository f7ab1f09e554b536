/*
 * Repository contract: fetch categories into a callback, and cancel pending fetches.
 */
package d.a.sales.category

import app.category.model3.CategoryDataModel

interface CategorySalesRepositoryContract {
    fun fetchCategoryData(successCallback: ((List<CategoryDataModel>)) -> Unit)
    fun clear()
}
