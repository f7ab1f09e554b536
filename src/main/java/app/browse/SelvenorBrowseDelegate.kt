package app.browse

import com.eldaza.selvenor.SelvenorFragment

import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShim
import scribe.page.TrackablePage
import app.tracking.TransactionToken

/**
 * Adds no members. Navigation comes from BaseBrowseNavigator, and the class also satisfies
 * BrowseModel for the selvenor presenters.
 */
class SelvenorBrowseDelegate(tracker: SelvenorTrackingListener,
                                     fragment: SelvenorFragment,
                                     browseShim: BrowseShim,
                                     trackingInfo: TransactionToken,
                                     previousPageTracker: TrackablePage,
                                     flags: Int) : BaseBrowseNavigator(tracker, fragment, browseShim, trackingInfo, previousPageTracker, flags), BrowseModel
