/*
 * UI contract for a payment session: it publishes states through a SingleLiveEvent, shows 3DS or
 * errors, and receives activity results.
 */
package app.payment.mappers

import android.content.Intent
import androidx.fragment.app.Fragment
import app.livedata.SingleLiveEvent
import app.payment.mappers.PaymentSessionConfirmer.Input.AuthenticationResult

interface PaymentSessionView {
    fun showThreeDs(threeDs: PaymentSessionStatus.AuthenticationRequired.ThreeDS)

    fun showError(authenticationResult: AuthenticationResult?)

    val states: SingleLiveEvent<PaymentSessionStatus>

    fun reset()

    fun onActivityResult(requestCode: Int, data: Intent?)

    /**
     * The fragment comes as a factory lambda, so the implementation decides when to construct it.
     */
    fun showFragment(fragment: () -> Fragment)

    fun dismiss()
}
