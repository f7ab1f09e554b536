package app.payment.financing

import app.model2.PrescreenState

interface FinancingCallbacks {
    interface FinancingCallbackListener {
        /**
         * Receives the prescreen outcome; onCancel passes no state.
         */
        fun onResult(prescreenState: PrescreenState)
        fun onCancel()
    }
}
