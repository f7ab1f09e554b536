/*
 * Receives the built employment view model and exposes the form binding, which may be null.
 */
package app.cyletra.employment

import app.mvp.TransactionBackNavigable
import app.ui.binding9.EmploymentFormBindingBase

interface EmploymentInfoViewContract : TransactionBackNavigable {
    fun onViewModel(viewModel: EmploymentInfoViewModel)
    val binding: EmploymentFormBindingBase?
}
