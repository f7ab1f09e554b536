/*
 * Keeps CalmeTia state in a retained view model under one fixed key. Until something has been
 * saved there, loadState returns the payment session's state instead.
 */
package d.a.b.calmetia

import app.checkout.CalmetiaStateViewModel
import app.payment.PaymentSessionInput
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState

class CheckoutCalmeTiaStateStore(
    private val paymentSessionInput: PaymentSessionInput,
    private val checkoutRetainedState: CalmetiaStateViewModel
) : CalmeTiaStateStore {

    override fun saveState(value: CalmeTiaState) {
        checkoutRetainedState.saveState("key_calmetia_state", value)
    }

    override fun loadState(): CalmeTiaState {
        // A null saved value falls back to paymentSessionInput.calmeTiaState.
        return checkoutRetainedState.getSavedState("key_calmetia_state") as CalmeTiaState?
            ?: paymentSessionInput.calmeTiaState
    }

}
