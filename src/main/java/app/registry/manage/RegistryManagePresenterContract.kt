/*
 * Lists what the interactor drives on the presenter: showing the registry header, banner,
 * missing-info state, products and curated collections as they load, along with add-to-cart
 * requests and their start and completion, and success snackbars. RegistryManagePresenter
 * implements each one by forwarding to the attached view or to the interactor.
 */
package app.registry.manage

import app.mvp.ViperPresenter
import app.registry.manage.banner.BannerDataModel
import app.registry.product.EventCollectionItem
import app.registry.product.EventProductsItem
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductListModel

interface RegistryManagePresenterContract : ViperPresenter<RegistryManageViewContract, RegistryManageRouter> {
    fun showRegistryData(registryDataModel: RegistryModel)

    fun showBanner(bannerDataModel: BannerDataModel?)

    fun showMissingInfo(missingInfo: Boolean)

    fun showProducts(registryProductsDataModel: RegistryProductListModel)

    fun addToCart(sku: String)

    fun addToCartComplete(sku: String?)

    fun addToCartStart()

    fun showCollections(curatedCollections: List<EventCollectionItem>, readyMadeEvents: List<EventCollectionItem>, registryFavorites: EventProductsItem)

    fun removeMissingInfo()

    fun showSuccessSnackBar(message: String)
}
