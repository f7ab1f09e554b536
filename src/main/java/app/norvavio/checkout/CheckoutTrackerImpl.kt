/*
 * Implements CheckoutTracker without members, only holding a TrackablePage.
 */
package app.norvavio.checkout

import scribe.page.TrackablePage

class CheckoutTrackerImpl(private val scribeTracker: TrackablePage) : CheckoutTracker {
}
