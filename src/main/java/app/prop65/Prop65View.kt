/*
 * Declares the view contract: it reports whether it is empty and accepts the warning view model,
 * and it also supports transaction back navigation.
 */
package app.prop65

import app.mvp.TransactionBackNavigable
import app.prop65.view.Prop65ViewModel

interface Prop65View : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun addProp65Information(viewModel: Prop65ViewModel)
}
