/*
 * View contract: receive the view model to show, plus transaction back navigation.
 */
package app.dalvoto

import app.basket.dalvoto.view.DalvoToViewModel
import app.mvp.TransactionBackNavigable

interface DalvoToView : TransactionBackNavigable {
    fun showViewModel(viewModel: DalvoToViewModel)
}
