/*
 * Declares the closeout screen's navigator. It passes its tracker, fragment, browse shim,
 * transaction token and previous page tracker straight to BaseBrowseNavigator, and it serves as
 * the SalesListEventListener without adding members.
 */
package app.dailysales.closeout

import com.eldaza.sales.closeout.CloseoutFragment
import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShim
import app.tracking.TransactionToken
import scribe.page.TrackablePage

internal class CloseoutBrowseTracker(
        tracker: SalesListTracker,
        fragment: CloseoutFragment,
        browseShim: BrowseShim,
        trackingInfo: TransactionToken,
        previousPageTracker: TrackablePage
) : BaseBrowseNavigator(
        tracker = tracker,
        fragment = fragment,
        browseShim = browseShim,
        trackingInfo = trackingInfo,
        previousPageTracker = previousPageTracker
), SalesListEventListener
