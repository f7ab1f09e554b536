/*
 * Declares how the landing view receives its built FinancingLanding model.
 */
package app.financing.landing

import app.mvp.TransactionBackNavigable

interface LandingView : TransactionBackNavigable {
    fun onViewModel(viewModel: FinancingLanding)
}
