/*
 * Keyword browse navigator that hands its tracker, fragment, shim, tracking token and previous
 * page tracker to BaseBrowseNavigator and implements KeywordBrowseListener without members of its
 * own.
 */
package d.a.keyword

import com.eldaza.keyword.KeywordFragment
import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShim
import app.tracking.TransactionToken
import scribe.page.TrackablePage

open class KeywordBrowsePage(
    tracker: KeywordTracker,
    fragment: KeywordFragment,
    browseShim: BrowseShim,
    trackingInfo: TransactionToken,
    previousPageTracker: TrackablePage
) : BaseBrowseNavigator(tracker, fragment, browseShim, trackingInfo, previousPageTracker), KeywordBrowseListener
