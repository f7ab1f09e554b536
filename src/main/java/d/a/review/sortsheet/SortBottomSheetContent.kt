/*
 * View side of the review sort sheet: receives sort labels and a selection listener.
 */
package d.a.review.sortsheet

import app.mvp.BackNavigable

interface SortBottomSheetContent : BackNavigable {
  fun setRecyclerView(sortSettings: List<String>, interaction: SortSheetAdapter.SortItemListener)
}
