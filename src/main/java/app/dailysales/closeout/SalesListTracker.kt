/*
 * Closeout tracking contract; adds nothing to BrowseTrackingCallbacks at all.
 */
package app.dailysales.closeout

import app.browse.presenter.BrowseTrackingCallbacks

interface SalesListTracker : BrowseTrackingCallbacks
