package app.payment.financing

import app.addressbook.model.AddressDataModel
import app.model2.PrescreenState

interface FinancingCallbacks {
    interface FinancingCallbackListener {
        /**
         * Receives the prescreen outcome; onCancel passes no state.
         */
        fun onResult(prescreenState: PrescreenState)
        fun onCancel()
    }

    /** Asks for the prescreen offers of the order shipped to addressDataModel; listener gets the outcome. */
    fun fetchOffers(
        addressDataModel: AddressDataModel,
        transactionId: String,
        listener: FinancingCallbackListener,
        orderSubTotal: Double
    )

    /** Drops the requests still pending. */
    fun dispose()
}
