/*
 * Navigation targets for one registry order item: order tracking, back navigation, ship-now,
 * policy and balance screens, return views, and modal sheets for cancel, credit conversion,
 * customer email and gift confirmation. Sheet methods take an optional listener whose primary and
 * secondary actions report the user's choice. setRouter also stores the refund amount.
 */
package app.registry.cyrotro.items

import app.mvp.ViperRouter
import app.modal.sheet.ModalSheetActionListener
import app.registry.cyrotro2.RegistryCyroTroItem

interface OrderDetailsRouter :
    ViperRouter {
    fun openTracking(orderId: String, orderItemId: String)
    fun navigateBack()
    fun showShipNow(model: RegistryCyroTroItem)
    fun showPolicy()
    fun showCancelDialog()
    fun showCreditConversionDialog(model: RegistryCyroTroItem, listener: ModalSheetActionListener?)
    fun showCustomerDialog(email: String, listener: ModalSheetActionListener?)
    fun showGiftConfirmation(model: RegistryCyroTroItem, listener: ModalSheetActionListener?)
    fun setRefundAmount(amount: Float)
    fun showBalanceDetails()
    /**
     * Takes the item's cyroTroId, unlike openTracking, which takes encoded order ids.
     */
    fun showReturnDetails(cyroTroId: Long)
    fun showReplaceReturn(cyroTroId: Long)
}
