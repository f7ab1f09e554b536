/*
 * View contract that receives the AccountViewModel2, on top of list-content and back-navigation
 * behaviour.
 */
package account.personalinfo

import account.ui.AccountViewModel2
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface PersonalInfoView : TransactionBackNavigable, ListContentView {
    fun updateViewModel(viewModel: AccountViewModel2)
}
