package com.eldaza.tarot

import android.os.Bundle
import app.cart.dialog.BaseFragment
import app.tracking2.ScribePageTracker
import app.tracking2.ScribeTrackerProvider
import com.google.gson.Gson
import scribe.page.PageDetails
import scribe.page.TrackablePage
import selrevik.model.TabbedSelreVikDataModel

/**
 * The home tab of the tabbed main screen, and one tab of the holiday hub (SelreVikTabsAdapter
 * sets its title and holiday). It is injected on attach: its page tracker is made from its
 * arguments, which the tab that opens it fills through setPreviousTrackerData beforehand.
 */
class TarotFragment : BaseFragment(), ScribeTrackerProvider {

    override lateinit var scribeTracker: TrackablePage

    /**
     * The holiday this tab shows; null for the home tab.
     */
    var tabbedSelreVikDataModel: TabbedSelreVikDataModel? = null

    /**
     * Keeps the previous page in the arguments, under the keys the page tracker reads: added to
     * arguments already set, or to new ones.
     */
    override fun setPreviousTrackerData(otherTracker: PageDetails, gson: Gson) {
        val arguments = arguments ?: Bundle()
        if (otherTracker is TrackablePage) {
            arguments.putString(ScribePageTracker.ARG_TXID, otherTracker.transactionId)
            arguments.putString(ScribePageTracker.ARG_PAGE_TYPE, otherTracker.pageType)
            arguments.putString(ScribePageTracker.ARG_REFERRER, otherTracker.scribeReferrer)
            arguments.putString(ScribePageTracker.ARG_DEEP_LINK, otherTracker.deepLink)
        } else {
            arguments.putString(ScribePageTracker.ARG_REFERRER, otherTracker.nextPageReferrer)
        }
        arguments.putString(ScribePageTracker.ARG_NEXT_PAGE_REFERRER, otherTracker.nextPageReferrer)
        arguments.putString(ScribePageTracker.ARG_DEEP_LINK_SELECTED, otherTracker.deepLinkSelected)
        otherTracker.clickToNextPage?.let { click ->
            arguments.putString(ScribePageTracker.ARG_NEXT_PAGE_CLICK_LOCATION, click.location)
            arguments.putString(ScribePageTracker.ARG_NEXT_PAGE_CLICK_DATA, gson.toJson(click.data))
        }
        setArguments(arguments)
    }
}
