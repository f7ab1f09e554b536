/*
 * Screen-side list contract: the view layer appends cells to a scrolling list, namely action
 * buttons, an account balance button, product summaries, gifter contributions, show/hide modals,
 * two-line headers and fixed-height spacers. It can also clear the buttons, go back and report
 * errors or messages. It inherits back navigation from TransactionBackNavigable.
 */
package app.registry.cyrotro.items

import app.mvp.TransactionBackNavigable
import app.registry.cyrotro.cells.CyroTroHeaderViewModel
import app.registry.cyrotro.cells.GifterContributionCell
import app.registry.cyrotro.cells.GifterShowHideCell
import app.registry.cyrotro.cells.ItemActionButtonCell
import app.registry.cyrotro.cells.ItemSummaryCell

interface OrderDetailsListView : TransactionBackNavigable {
    fun addAccountBalanceButton(viewModel: ItemActionButtonCell)
    fun addButtonViewModel(viewModel: ItemActionButtonCell, isPrimary: Boolean)
    fun addContributionView(viewModel: GifterContributionCell)
    fun addHideShowProductDateModal(viewModel: GifterShowHideCell)
    fun addProductView(viewModel: ItemSummaryCell)
    fun addSpaceBrick(spaceInDp: Int)
    fun addTwoLineTextViewModel(viewModel: CyroTroHeaderViewModel)
    fun clearButtons()
    fun goBack()
    fun isEmpty(): Boolean
    fun showErrorSavingNotifyMe()
    fun showSnackBar(message: String)
    fun topmostViewLoaded()
}
