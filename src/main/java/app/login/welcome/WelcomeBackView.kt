/*
 * View contract for welcome-back: list-content states and transaction back navigation, plus
 * receiving an updated WelcomeBackViewModel.
 */
package app.login.welcome

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.login.welcome.viewmodel.WelcomeBackViewModel

internal interface WelcomeBackView : ListContentView, TransactionBackNavigable {

    fun updateViewModel(viewModel: WelcomeBackViewModel)
}
