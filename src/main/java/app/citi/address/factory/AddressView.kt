/*
 * View contract: receives the built address form and supports transaction-based back navigation.
 */
package app.citi.address.factory

import app.creditcard.address.CreditCardAddressForm
import app.mvp.TransactionBackNavigable

interface AddressView : TransactionBackNavigable {
    fun onViewModel(viewModel: CreditCardAddressForm)
}
