/*
 * Binds a category data model and turns a click into a CategoryInteractions callback carrying the
 * category's id and name.
 */
package app.category.view

import android.view.View
import app.category.model3.CategoryDataModel
import app.databinding26.base.BaseViewModel

open class CategoryViewModel(categoryDataModel: CategoryDataModel, private val interactions: CategoryInteractions) :
    BaseViewModel<CategoryDataModel>(dataModel = categoryDataModel) {

    /**
     * The clicked View is ignored.
     */
    fun onCategoryClicked(v: View) {
        interactions.onCategorySelected(categoryId = dataModel.categoryId, categoryName = dataModel.categoryName)
    }

    interface CategoryInteractions {
        fun onCategorySelected(categoryId: Long, categoryName: String)
    }
}
