package d.a.feedback.troubleshoot

import app.mvp.TransactionBackNavigable
import app.support.ui.CustomerServicePresenter

/**
 * An interface to display the user feedback UI.
 *
 * @see [TransactionBackNavigable]
 */
interface FeedbackView : TransactionBackNavigable {

    /**
     * Read once when the presenter attaches; colors the highlighted parts of the support texts.
     */
    val highlightColor: Int

    /**
     * Bind said ViewModel to the UI
     *
     * @param viewModel
     */
    fun bindViewModel(viewModel: CustomerServicePresenter)
}
