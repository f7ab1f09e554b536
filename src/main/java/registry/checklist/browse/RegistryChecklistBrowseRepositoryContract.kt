/*
 * Declares the repository operations the checklist browse page needs on top of BrowsePresenter2,
 * which is typed with this page's screen, view, interactor, navigator and tracking types.
 */
package registry.checklist.browse

import app.browse.presenter.BrowsePresenter2
import app.browse.presenter.model.BaseProductDataModel
import d.a.s.y.category.route.CategoryDisplayRoute
import d.a.s.y.registry.query.QuickAddValidationQuery

interface RegistryChecklistBrowseRepositoryContract : BrowsePresenter2<
    RegistryChecklistBrowseScreen,
    RegistryChecklistBrowseView,
    RegistryChecklistBrowseInteractor,
    RegistryChecklistBrowseNavigator, RegistryChecklistBrowseTracking
    > {
    fun registerCallbacks()
    fun switchRegistryCategory(request: CategoryDisplayRoute)
    fun addProductToRegistry(sku: String, selectedOptionIds: List<Long>, quantity: Int)
    // Returns nothing; the result arrives later through the interactor's onAddToRegistryResponse.
    fun validateQuickAdd(query: QuickAddValidationQuery, dataModel: BaseProductDataModel)
    fun loadProductDetail(sku: String, eventId: Long)
}
