/*
 * Daltevel tracking contract that inherits BrowseTrackingCallbacks and declares nothing further.
 */
package app.daltevel

import app.browse.presenter.BrowseTrackingCallbacks

interface DaltevelTracker : BrowseTrackingCallbacks
