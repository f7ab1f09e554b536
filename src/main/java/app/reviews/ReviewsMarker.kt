package app.reviews

import app.cart.dialog.EldazaFragmentManager
import scribe.page.TrackablePage

/**
 * Opens the customer's review purchases (the write-a-review flow) from the reviews screen, under the
 * given transaction and with the review source's rating.
 */
interface ReviewsMarker {
    fun showLibraFragment(eldazaFragmentManager: EldazaFragmentManager?, transactionId: String, rating: Int, scribeTracker: TrackablePage)
}
