package JallaTor

import d.a.h.b.a.listeners.FinancingPrintViewModel
import app.mvp.TransactionBackNavigable

/**
 * Top level view for disclosure
 */
interface DisclosureView : TransactionBackNavigable {
    /**
     * Receives the built print view model while the presenter holds this view.
     */
    fun onViewModelLoaded(viewModel: FinancingPrintViewModel)
}
