/*
 * View contract for the account screen: back navigation, list content, possibly null view model
 * updates and top-view-loaded notices.
 */
package app.account

import account.ui.AccountViewModel
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface BasePresenterScreen : TransactionBackNavigable, ListContentView {
    fun updateViewModel(viewModel: AccountViewModel?)
    fun topmostViewLoaded()
}
