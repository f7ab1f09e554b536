/*
 * Presenter contract for the sort sheet, typed to its content view and router, adding divider
 * creation and a sort-selection callback setter.
 */
package d.a.review.sortsheet

import app.mvp.ViperPresenter
import app.reviews.ui.ReviewSortViewModel
import com.eldaza.component.foundational.divider.DividerComponent

interface SortBottomSheetView : ViperPresenter<SortBottomSheetContent, SortBottomSheetRouter> {
  fun createDividerViewModel(): DividerComponent.DividerViewModel?
  fun setSortSelectionListener(onSortSelectionListener: ((ReviewSortViewModel.ReviewSortOrder) -> Unit)?)
}
