/*
 * Presents the review sort sheet: on attach it loads sort labels from resources and gives them to
 * the view with a handler that maps a tapped row to a sort order and reports it to the stored
 * listener.
 */
package d.a.review.sortsheet

import android.content.res.Resources
import app.di.providers.CollectionUtils
import app.ui.divider.NormalDividerFactory
import app.core.review.R
import app.reviews.ui.ReviewSortViewModel
import com.eldaza.component.foundational.divider.DividerComponent

class SortBottomSheetPresenter(
  private val resources: Resources
) : SortBottomSheetView {

  private var view: SortBottomSheetContent? = null
  private var router: SortBottomSheetRouter? = null

  private var onSortSelectionListener: ((ReviewSortViewModel.ReviewSortOrder) -> Unit)? = null

  override fun attachView(view: SortBottomSheetContent, router: SortBottomSheetRouter?) {
    this.view = view
    this.router = router
    val selectionHandler = SortSelectionHandler(this, view)
    // Row i maps to ReviewSortOrder.values()[i] in SortSelectionHandler, so this array must follow
    // the enum's declaration order and have no more entries than it has constants, or a tap
    // throws.
    val sortSettings = resources.getStringArray(R.array.reviews_sort_array).toList()
    view.setRecyclerView(sortSettings, selectionHandler)
  }

  override fun createDividerViewModel(): DividerComponent.DividerViewModel? {
    return NormalDividerFactory.createNormalDivider().apply {
      placement = DividerComponent.Placement.Both
    }
  }

  override fun detachView() {
    router = null
    view = null
  }

  fun getSortSelectionListener(): ((ReviewSortViewModel.ReviewSortOrder) -> Unit)? {
    return onSortSelectionListener
  }

  override fun setSortSelectionListener(onSortSelectionListener: ((ReviewSortViewModel.ReviewSortOrder) -> Unit)?) {
    this.onSortSelectionListener = onSortSelectionListener
  }

  override fun destroy() {

  }
}
