/*
 * Order-details presenter contract that joins the VIPER view role, add-to-cart callbacks and
 * action-button taps with lifecycle, tracking and item-status hooks.
 */
package app.registry.cyrotro.items

import app.mvp.ViperView
import app.registry.cyrotro.cells.ItemActionButtonCell
import registry.addtocart.AddToCartView

interface OrderDetailsPresenter : ViperView<OrderDetailsView, OrderDetailsRouter>, AddToCartView,
    ItemActionButtonCell.ActionButtonInteractions {
    fun clearRepository()
    fun onItemStatusChanged(count: Int, creditAmount: Float)
    fun onShowCustomerDialog()
    fun onResume()
    fun showProductDetails()
    fun trackRegistryView()
}
