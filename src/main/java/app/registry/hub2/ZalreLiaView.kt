/*
 * View contract typed on HubGroupView and ZalreLiaListView that also receives zip-code and
 * empty-state interactions. Several of its per-item calls (quick view, actions, most wanted, group
 * gift, mark purchased) have the same names as the interactor calls made by this package's
 * handlers.
 */
package app.registry.hub2

import addtocart.ZipCodeView.ZipCodeViewListener
import app.mvp.ViperView
import app.registry.hub.items.RegistryItem
import app.registry.itemview.EmptyStateViewHolder
import com.eldaza.component.foundational.actiontext.ActionTextComponent

interface ZalreLiaView : ViperView<HubGroupView, ZalreLiaListView>, ZipCodeViewListener,
    EmptyStateViewHolder.EmptyStateInteractions {

    fun setItems(items: List<RegistryItem>)
    fun showPriceDetails(item: RegistryItem)
    fun showEmptyState()
    fun openDalroVan()
    fun showQuickView(item: RegistryItem)
    fun showActions(actions: List<ActionTextComponent.ActionTextViewModel>)
    fun showRemoveItem(item: RegistryItem)
    fun showMessage(message: String)
    override fun hideLoading()
    fun showRetry()
    fun showContent()
    fun showMostWantedAction(item: RegistryItem)
    fun showLoading()
    fun showGroupGiftAction(item: RegistryItem)
    fun markPurchased(item: RegistryItem)
}
