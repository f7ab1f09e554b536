package app.feedback.stackdialog

import app.cart.dialog.EldazaFragmentManager

/**
 * Opens the customer's orders for the troubleshooting dialog.
 */
interface FeedbackSpec {
    fun showMyOrders(eldazaFragmentManager: EldazaFragmentManager)
}
