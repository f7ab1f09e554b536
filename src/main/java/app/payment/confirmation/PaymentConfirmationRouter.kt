package app.payment.confirmation

import app.mvp.ViperRouter
import app.payment.mappers.PaymentSessionStatus

/**
 * Navigation for the confirmation screen: open the redirect page or leave.
 */
interface PaymentConfirmationRouter : ViperRouter {
    fun showAfterpayWebsite(titleResId: Int, event: PaymentSessionStatus.AuthenticationRequired.Redirect)
    fun goBack()
}
