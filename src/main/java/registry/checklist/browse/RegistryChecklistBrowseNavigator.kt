/*
 * Declares the destinations the checklist browse page can open beyond the shared browse callbacks:
 * the add-to-registry option screen, a product URL, an image viewer and registry management.
 */
package registry.checklist.browse

import app.browse.presenter.BrowsePageCallbacks
import app.browse.presenter.model.BaseProductDataModel
import app.cart.model.PdpProductModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import app.registry.product.RegistryModel

/**
 * BaseNavigator with specific navigation capabilities for RegistryChecklistBrowse
 */
interface RegistryChecklistBrowseNavigator : BrowsePageCallbacks {
    fun openAddToRegistryDialog(
        productDataModel: PdpProductModel,
        registryDataModel: RegistryModel
    )

    fun openProductUrl(
        productUrl: String,
        productTitle: String
    )

    /**
     * The shown implementation passes currentIndex unchanged to the image fragment factory.
     */
    fun openProductImage(
        dataModel: BaseProductDataModel,
        view: WFSimpleDraweeView,
        currentIndex: Int
    )

    fun openRegistryManage(registryId: Int)
}
