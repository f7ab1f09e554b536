/*
 * Navigation callbacks for the category screen, on top of the browse page callbacks.
 * CategoryPresenter implements them by showing fragments.
 */
package app.ui.resourceids

import app.browse.presenter.BrowsePageCallbacks
import app.category.model2.CategoryLinkDataModel

interface CategoryNavigator : BrowsePageCallbacks {
    fun navigateToCategory(categoryId: Long, categoryName: String)
    fun navigateToTarget(type: CategoryLinkDataModel.CategoryType)
    fun navigateToSubcategory(categoryId: Long, categoryName: String)
}
