/*
 * Contract the interactor calls back on to show items, update the selected count, enable
 * completion and report add-to-cart progress.
 */
package app.cyroTro.shipNow

import app.mvp.ViperPresenter
import registry.addtocart.AddToCartListener
import app.registry.cyrotro.items2.SelectableRegistryItem

interface CyroTroPresenter :
    ViperPresenter<CyroTroView, CyroTroRouter>, AddToCartListener {
    fun showItems(dataModels: List<SelectableRegistryItem>, cyroTroId: Long)
    fun onAddToCartClicked()
    fun enableCompleteOrder(enable: Boolean)
    fun updateSelectedCount(selectedCount: Int)
}
