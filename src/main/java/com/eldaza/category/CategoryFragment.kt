/*
 * Category screen built on the generic browse fragment: it shows a new browse header view as its
 * page content, reports itself to performance metrics as the standard category screen and exposes
 * a page tracker.
 */
package com.eldaza.category

import android.view.View
import browse.header.BrowseHeaderView
import app.ui.resourceids.CategoryDataSource
import app.ui.resourceids.CategoryNavigator
import app.ui.resourceids.CategoryScreen
import app.ui.resourceids.CategoryState
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.browse.browse.BrowseFragment

open class CategoryFragment : BrowseFragment<CategoryScreen, CategoryNavigator, CategoryState, CategoryDataSource>(), CategoryScreen, ScribeTrackerProvider {
    override fun getContentViewForBrowsePage(): View =
        BrowseHeaderView(requireContext())

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.CATEGORY_STANDARD
    /**
     * This must be assigned before it is first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var scribeTracker: TrackablePage

    companion object
}
