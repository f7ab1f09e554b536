/*
 * Shows the tried-and-true exit modal for the daltevel view on top of BaseBrowseNavigator. It goes
 * through the fragment's manager and the legacy browse shim, and backs out through the fragment
 * when the modal invokes its callback.
 */
package app.daltevel

import app.tracking.TransactionToken
import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShim
import app.browse.presenter.BrowseShimLegacy as BrowseShimImpl
import scribe.page.TrackablePage
import com.eldaza.daltevel.DaltevelFragment

/******************************************************************************
 *
 * A concrete implementation of the Daltevel view consumer logic
 *
 ******************************************************************************/
class DaltevelViewImpl(
    tracker: DaltevelTracker,
    fragment: DaltevelFragment,
    browseShim: BrowseShim,
    trackingInfo: TransactionToken,
    previousPageTracker: TrackablePage
) : BaseBrowseNavigator(
    tracker,
    fragment,
    browseShim,
    trackingInfo,
    previousPageTracker
), DaltevelView {

    /**
     * If eldazaFragmentManager is null, nothing is shown and nothing is thrown.
     */
    override fun showExitDialog(isTriedAndTrueViolator: Boolean) {
        // The cast requires browseShim to be a BrowseShimLegacy; any other implementation throws
        // ClassCastException here. When the lambda calls onBackPressed is up to
        // showTriedAndTrueModal.
        fragment.eldazaFragmentManager?.also { (browseShim as BrowseShimImpl).showTriedAndTrueModal(it, isTriedAndTrueViolator) { fragment.onBackPressed() } }
    }
}
