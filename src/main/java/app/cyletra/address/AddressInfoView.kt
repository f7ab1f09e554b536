/*
 * View contract that exposes an optional layout binding and receives the built form view model.
 */
package app.cyletra.address

import app.mvp.TransactionBackNavigable
import app.ui.binding9.AddressInfoBinding

interface AddressInfoView : TransactionBackNavigable {
    val binding: AddressInfoBinding?
    fun onViewModel(viewModel: AddressFormViewModel)
}
