/*
 * A browse page whose initial state is a CloseoutQuery GraphQL request plus a caller-given title,
 * with a BrowseHeaderView as its content view. The screen, event listener, view and view-delegate
 * types plug it into the generic BrowseFragment flow, and it reports DAILY_SALES_CLOSEOUT_PAGE for
 * performance metrics.
 */
package com.eldaza.sales.closeout

import android.view.View
import com.eldaza.browse.browse.BrowseFragment
import app.dailysales.closeout.SalesListEventListener
import app.dailysales.closeout.SalesListScreen
import app.dailysales.closeout.SalesListView
import app.dailysales.closeout.CloseoutViewDelegate
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.perf.metric.PerformanceScreen
import browse.header.BrowseHeaderView
import app.browse.presenter.BrowseInitialState
import app.browse.selvenor.CloseoutQuery

internal open class CloseoutFragment : BrowseFragment<SalesListScreen, SalesListEventListener, SalesListView,
        CloseoutViewDelegate>(), SalesListScreen, ScribeTrackerProvider
{
    override fun getScreenName(): PerformanceScreen = PerformanceScreen.DAILY_SALES_CLOSEOUT_PAGE

    // This must be assigned before first read, or Kotlin throws
    // UninitializedPropertyAccessException.
    override lateinit var scribeTracker: TrackablePage


    override fun getContentViewForBrowsePage(): View {
        return BrowseHeaderView(requireContext())
    }

    companion object {
        /**
         * Create the fragment through this factory so that setupBrowseFragment runs on the new
         * instance and its initial query and title are stored.
         */
        fun newInstance(title: String): CloseoutFragment {
            return CloseoutFragment().apply {
                setupBrowseFragment(BrowseInitialState(initialGraphQLQuery = CloseoutQuery(), fragmentTitle = title))
            }
        }
        const val CLICK_LOCATION = "click_location"
    }
}
