package app.update

import app.mvp.TransactionBackNavigable
import app.update.ui.ForcedUpdateViewModel

/**
 * The presenter requests a model on attach only while isEmpty is true.
 */
interface ForcedUpdateView : TransactionBackNavigable {
    /**
     * Indicates whether the view is in an empty state. (Initial state)
     */
    fun isEmpty(): Boolean

    /**
     * Displays the view model.
     */
    fun onViewModel(viewModel: ForcedUpdateViewModel)
}
