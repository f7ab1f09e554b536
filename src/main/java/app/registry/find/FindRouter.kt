/*
 * Declares the navigation the interactor drives: retry sheets, messages, an empty state, going
 * back, and a sort picker that reports the chosen option to a listener.
 */
package app.registry.find

import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.modal.sheet.ModalSheetActionListener
import app.mvp.ViperRouter

interface FindRouter : ViperRouter {

  fun setOnRetryListener(listener: ModalSheetActionListener)

  fun showMessage(message: String)

  fun showEmptyState()

  fun goBack()

  fun showSortOptions(sortOptions: MutableList<SortOption>, listener: SortSelectionListener)
}
