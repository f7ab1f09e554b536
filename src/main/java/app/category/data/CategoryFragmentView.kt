/*
 * View contract for a category screen: retry, update category state, show category data or no
 * results.
 */
package app.category.data

import app.mvp.ViperViewBinder
import com.eldaza.models.responses.WFCategoryData

interface CategoryFragmentView : ViperViewBinder<CategoryView> {

    fun onRetry()

    fun updateCategoryState(categoryState: Long, isStateFromSearch: Boolean)

    fun showCategoryData(categoryData: WFCategoryData?)

    fun showNoResults()
}
