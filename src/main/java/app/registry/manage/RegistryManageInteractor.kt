/*
 * Gathers everything the manage screen's interactor must answer: it is a ViperView paired with the
 * presenter contract and router, and it handles interactions from guest-note, empty, product,
 * banner, products-header and add-to-cart rows. It also acts as the child listener and as a
 * disposable holder, and it adds its own loading, refresh, navigation, cart and tracking methods.
 */
package app.registry.manage

import app.browse.filter.repository.DisposableHolder
import app.mvp.ViperView
import registry.addtocart.AddToCartView
import d.a.s.favorites.ItemClickViewModel
import d.a.s.favorites.ProductStatusViewModel
import d.a.s.favorites.ProductViewModel
import d.a.s.favorites.RegistryProductsViewModel
import app.registry.manage.view.BannerItem
import app.registry.manage.view.EmptyDataItem
import app.registry.manage.view.GuestNoteItem

interface RegistryManageInteractor : ViperView<RegistryManagePresenterContract, RegistryManageRouter>, GuestNoteItem.GuestNoteInteractions, EmptyDataItem.EmptyInteractions, ProductStatusViewModel.ProductStatusInteractions, ItemClickViewModel.ItemInteractions, ProductViewModel.ProductInteractions, RegistryManageChildContract.RegistryManageChildListener, BannerItem.BannerInteractions, DisposableHolder, RegistryProductsViewModel.RegistryProductsInteractions, AddToCartView {
    fun refreshData()

    fun openRegistryCollections()

    fun addToCart(sku: String)

    fun isCustomerOwner(): Boolean

    fun fetchProducts()

    fun navigateToAddProducts()

    fun destroy()

    fun onBackPressed()

    fun navigateToAddGifts()

    /**
     * Called by the presenter's attachView when the view is empty, with the view's registry id or
     * 0 when it has none.
     */
    fun fetchRegistry(registryId: Int)

    fun trackPageView()
}
