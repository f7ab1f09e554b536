/*
 * Defines the callbacks the checklist browse screen receives. It combines browse-view,
 * category-interaction and registry callbacks with three page-specific methods.
 * RegistryChecklistBrowseRepository calls onProductDetails once loadProductDetail succeeds, and
 * onAddToRegistryResponse once validateQuickAdd returns a product.
 */
package registry.checklist.browse

import app.browse.presenter.BrowseView
import app.browse.presenter.model.BaseProductDataModel
import com.eldaza.models.responses.WFProductDetailViewSchema
import app.registry2.RegistryPresenter
import registry.checklist.categories.CategoriesViewModel
import registry.checklist.categories.ProductOptionsDataModel as RegistryQuickAddDataModel

/**
 * Interface defining actions for RegistryChecklistBrowse View Interactors
 */
interface RegistryChecklistBrowseInteractor : BrowseView<RegistryChecklistBrowseScreen,
    RegistryChecklistBrowseView, RegistryChecklistBrowseNavigator>,
    CategoriesViewModel.CategoriesInteractions,
    RegistryPresenter.RegistryCallback {
    fun onProductDetails(productDetail: WFProductDetailViewSchema)
    fun onAddToRegistry(dataModel: BaseProductDataModel)
    /**
     * Receives the validated option data together with the product model that started the quick
     * add.
     */
    fun onAddToRegistryResponse(productDataModel: RegistryQuickAddDataModel, baseProductDataModel: BaseProductDataModel)
}
