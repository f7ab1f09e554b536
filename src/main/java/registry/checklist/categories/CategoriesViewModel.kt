/*
 * Builds one CategoryViewModel per category and acts as the callback for all of them. A selection
 * from any child updates the selection flags, then goes to the outer CategoriesInteractions.
 */
package registry.checklist.categories

import android.content.res.Resources
import app.databinding26.base.BaseViewModel

open class CategoriesViewModel(
    categoriesDataModel: CategoriesDataModel,
    private val interactions: CategoriesInteractions,
    private val resources: Resources
) : BaseViewModel<CategoriesDataModel>(categoriesDataModel), CategoryViewModel.CategoryInteractions {

    /**
     * Built once at construction, so items added to the list later get no view model.
     */
    open val categories: List<CategoryViewModel> =
        dataModel.categoriesDataModel.map { CategoryViewModel(it, this, resources) }

    override fun onCategorySelected(id: Long, categoryId: String, categoryName: String) {
        // Every category whose categoryId equals id is marked selected and all others are cleared,
        // before the listener is called.
        dataModel.categoriesDataModel.forEach { it.isSelected = id == it.categoryId }
        interactions.onCategorySelected(id, categoryId, categoryName)
    }

    interface CategoriesInteractions {
        fun onCategorySelected(id: Long, categoryId: String, categoryName: String)
    }
}
