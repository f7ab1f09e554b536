/*
 * Opens the options screen for one category from the filter category screen, using the category
 * fragment's fragment manager and passing the previous page tracker along.
 */
package app.browse.filter.refine

import app.browse.filter.repository.RefineScreen
import scribe.page.TrackablePage
import app.ugc.fundedreview.FundedReviewHelpers
import com.eldaza.browse.filter.category.FilterCategoryFragment
import com.eldaza.browse.filter.options.FilterOptionsFragment

class FilterRouterImpl(
    private val fragment: FilterCategoryFragment,
    private val previousPageTracker: TrackablePage
) : FilterOptionView {

    override fun showOption(categoryName: String, filterParent: RefineScreen) {
        // Nothing happens when the fragment is not added or has no fragment manager.
        if (fragment.isAdded) {
            fragment.eldazaFragmentManager?.let { fragmentManager ->
                val filterOptionsFragment = FilterOptionsFragment().apply {
                    this.categoryName = categoryName
                    this.filterParent = filterParent

                    // firstOrNull leaves the model null when no category matches the name.
                    filterCategoryDataModel = filterParent.filterManager?.getDataModels()?.firstOrNull {
                        it.displayName == categoryName
                    }
                }

                FundedReviewHelpers.showWithDefaults(
                    fragmentManager,
                    filterOptionsFragment,
                    previousPageTracker
                )
            }
        }
    }
}
