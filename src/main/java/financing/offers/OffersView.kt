/*
 * View contract receiving a nullable offers view model, on top of TransactionBackNavigable.
 */
package financing.offers

import app.mvp.TransactionBackNavigable

interface OffersView : TransactionBackNavigable {
    fun onViewModel(viewModel: OffersViewModel?)
}
