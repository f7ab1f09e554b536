/*
 * View contract that renders each income view model it receives.
 */
package app.cyletra.income

import app.mvp.TransactionBackNavigable

interface IncomeInfoView : TransactionBackNavigable {
    fun onViewModel(viewModel: IncomeInfoViewModel)
}
