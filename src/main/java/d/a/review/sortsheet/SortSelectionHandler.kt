/*
 * Maps a tapped row index to a ReviewSortOrder, reports it to the presenter's listener if set,
 * then closes the sheet.
 */
package d.a.review.sortsheet

import app.reviews.ui.ReviewSortViewModel

class SortSelectionHandler(
  private val presenter: SortBottomSheetPresenter,
  private val view: SortBottomSheetContent
) : SortSheetAdapter.SortItemListener {

  override fun onSortItemSelected(position: Int) {
    presenter.getSortSelectionListener()?.invoke(ReviewSortViewModel.ReviewSortOrder.values()[position])
    view.handleBackPress()
  }
}
