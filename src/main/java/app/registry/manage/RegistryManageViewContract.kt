/*
 * Defines the manage screen's list surface as the presenter sees it: it adds and resets row
 * sections (loading indicator, header, banner, missing-info, products, collections, discover
 * more), shows snackbars and cart progress, and reports its own state. The presenter reads
 * isEmpty, registryId and pdpSku in attachView to choose between loading, refreshing and opening
 * the add-by-SKU flow.
 */
package app.registry.manage

import app.mvp.TransactionBackNavigable
import d.a.s.favorites.ItemClickViewModel
import d.a.s.favorites.ProductListViewModel
import d.a.s.favorites.ProductStatusViewModel
import d.a.s.favorites.RegistryChecklistViewModel
import d.a.s.favorites.RegistryHeaderViewModel
import d.a.s.favorites.RegistryProductsViewModel
import app.registry.manage.view.BannerItem
import app.registry.manage.view.EmptyDataItem
import app.registry.manage.view.EmptyProductsItem
import app.registry.manage.view.GuestNoteItem
import app.registry.manage.view.MissingInfoItem

interface RegistryManageViewContract : TransactionBackNavigable {
    fun addLoadingIndicator()

    fun addProductsHeader(registryProductsViewModel: RegistryProductsViewModel)

    fun showSuccessSnackBar(message: String)

    fun resetProductSection()

    fun addProducts(products: List<ProductStatusViewModel>)

    fun addNoProducts(emptyProductsItem: EmptyProductsItem)

    fun addHasProduct(registryChecklistViewModel: RegistryChecklistViewModel)

    fun showMissingInfoBanner(item: MissingInfoItem)

    fun removeMissingInfo()

    fun addRegistryHeader(item: GuestNoteItem)

    fun removeLoadingIndicator()

    fun topmostViewLoaded()

    fun resetBanner()

    fun showManageBanner(item: BannerItem)

    /**
     * True means nothing has loaded yet, which makes attachView add the loading indicator and
     * fetch the registry.
     */
    fun isEmpty(): Boolean

    /**
     * A null value leaves the presenter's stored registryId unchanged.
     */
    val registryId: Int?

    var pdpSku: String?

    fun addToCartStart()

    fun addToCartComplete(sku: String?)

    fun showProductRemovedSnackBar(productName: String, sku: String)

    fun addHeader(rowItem: RegistryHeaderViewModel)

    fun addRegistryFavorites(model: ProductListViewModel)

    fun addRegistryCollection(itemModel: ItemClickViewModel)

    fun addDiscoverMore(emptyDataItem: EmptyDataItem)
}
