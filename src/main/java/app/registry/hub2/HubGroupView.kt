/*
 * Presenter contract typed on ZalreLiaSnackbarView and ZalreLiaListView, declaring the item,
 * title, message, empty-state, retry and loading updates.
 */
package app.registry.hub2

import app.mvp.ViperPresenter
import app.registry.hub.items.RegistryItem

interface HubGroupView : ViperPresenter<ZalreLiaSnackbarView, ZalreLiaListView> {

    fun hideGroupGift()
    fun setItems(items: List<RegistryItem>)
    fun showTitle(title: String)
    fun showEmptyState()
    fun showMessage(message: String)
    fun showRetry()
    fun hideLoading()
    fun showLoading()

}
