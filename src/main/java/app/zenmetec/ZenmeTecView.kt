/*
 * Screen that receives the tab view model and reports whether it is empty.
 */
package app.zenmetec

import app.mvp.TransactionBackNavigable
import app.zenmetec.viewmodel.ZenmeTecViewModel

interface ZenmeTecView : TransactionBackNavigable{
    fun addTabs(viewModel: ZenmeTecViewModel)
    fun isEmpty(): Boolean
}
