/*
 * View contract that receives the built verification choice component for display.
 */
package app.citi.verificationchoice.factory

import app.mvp.TransactionBackNavigable
import app.verification.choice.VerificationChoiceComponent

interface VerificationChoiceView : TransactionBackNavigable {

    /**
     * View-model for the verification choice page
     */
    fun onViewModel(viewModel: VerificationChoiceComponent)
}
