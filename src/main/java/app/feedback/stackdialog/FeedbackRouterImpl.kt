/*
 * Carries out feedback actions. Both emails include the basket's order id, which is null when
 * there is no basket view or basket. Contact-us opens a troubleshooting dialog through the host
 * dialog's fragment manager, and dismiss closes the host dialog.
 */
package app.feedback.stackdialog

import app.cart.basket.BasketRepository
import app.support.email.EmailSender

class FeedbackRouterImpl(
    private val dialog: FeedbackDialog,
    private val basketHelper: BasketRepository,
    private val emailGenerator: EmailSender
) :
    FeedbackRouter {
    override fun sendDetailsEmail() {
        emailGenerator.sendFeedbackEmail(basketHelper.getBasketView()?.basket?.orderId)
    }

    override fun dismiss() {
        dialog.dismiss()
    }

    override fun sendOrderEmail() {
        emailGenerator.sendTroubleEmail(basketHelper.getBasketView()?.basket?.orderId)
    }

    override fun openContactUs() {
        dialog.eldazaFragmentManager.showDialogCallback(d.a.feedback.troubleshoot.FeedbackDialog())
    }
}
