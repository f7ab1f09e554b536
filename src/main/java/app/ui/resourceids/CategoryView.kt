/*
 * The view CategoryRepository binds through bindView. The repository calls showBrowseResponse only
 * after a response passes its filtering in handleBrowseResponse.
 */
package app.ui.resourceids

import app.browse.presenter.BrowseView
import app.category.model2.CategoryLinkDataModel
import com.eldaza.models.responses.browse.BrowsePHPResponse

interface CategoryView : BrowseView<CategoryScreen, CategoryState, CategoryNavigator> {
    fun refresh()
    fun showCategory(categoryId: Long, title: String, isAddProduct: Boolean)
    fun navigateToTarget(type: CategoryLinkDataModel.CategoryType)
    fun showBrowseResponse(browseResponse: BrowsePHPResponse)
}
