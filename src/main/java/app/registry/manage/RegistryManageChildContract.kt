/*
 * Declares the callbacks through which child components report back to the manage screen: registry
 * and product data arriving, banner and curated content to show, progress, snackbars and success
 * messages, missing-info removal and shipping settings. The outer interface binds a view to a
 * RegistryManageInteractor, and that interactor extends the nested listener, so these calls land
 * on the interactor itself.
 */
package app.registry.manage

import app.mvp.ViperViewBinder
import app.registry.manage.banner.BannerDataModel
import app.registry.product.EventCollectionItem
import app.registry.product.EventProductsItem
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductListModel

interface RegistryManageChildContract : ViperViewBinder<RegistryManageInteractor> {
    interface RegistryManageChildListener {
        fun onRegistryData(registryData: RegistryModel)

        fun onProductsLoaded(productsDataModel: RegistryProductListModel)

        fun showProgress(visible: Boolean)

        fun updateBanner(bannerDataModel: BannerDataModel, bannerCollapsed: Boolean)

        fun showCuratedContent(curatedCollections: List<EventCollectionItem>, readyMadeEvents: List<EventCollectionItem>, registryFavorites: EventProductsItem)

        fun showProductRemovedSnackBar(productName: String, sku: String)

        fun showSuccessMessage(message: String)

        fun removeMissingInfo()

        fun onRegistryModelUpdated(registryUpdated: Boolean)

        fun setControlledShipping(controlledShipping: Boolean)
    }
}
