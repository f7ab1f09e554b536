package com.eldaza.keyword

import android.view.View
import app.perf.metric.PerformanceScreen
import browse.header.BrowseHeaderView
import com.eldaza.browse.browse.BrowseFragment
import d.a.keyword.KeywordBrowseListener
import d.a.keyword.KeywordPresenterViewModel
import d.a.keyword.KeywordScreen
import d.a.keyword.KeywordView
import scribe.page.TrackablePage

/**
 * The keyword search results page: a browse page of the products found for the typed words,
 * opened by browse loading with the search's first response (setupBrowseFragment).
 */
class KeywordFragment : BrowseFragment<KeywordScreen, KeywordBrowseListener, KeywordView, KeywordPresenterViewModel>(),
    KeywordScreen {

    override fun getScreenName() = PerformanceScreen.KEYWORD_SEARCH

    override lateinit var scribeTracker: TrackablePage

    override fun getContentViewForBrowsePage(): View = BrowseHeaderView(requireContext())
}
