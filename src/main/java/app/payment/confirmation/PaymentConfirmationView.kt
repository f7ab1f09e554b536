/*
 * Defines the presenter side of the confirmation screen: a one-shot status event for observers,
 * plus entry points for redirect results, cancellation and activity results.
 */
package app.payment.confirmation

import android.content.Intent
import app.livedata.SingleLiveEvent
import app.mvp.ViperPresenter
import app.payment.mappers.PaymentSessionStatus
import app.payments.redirect.AuthResult

interface PaymentConfirmationView : ViperPresenter<PaymentConfirmationContract, PaymentConfirmationRouter> {
    val confirmationEvent: SingleLiveEvent<PaymentSessionStatus>

    fun onConfirmationResult(authResult: AuthResult)
    fun onCancel()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
