/*
 * Shows the purchase-review screen: a factory over the repository builds the fragment for a
 * transaction, passing the caller's rating as text, and it is shown with defaults and the caller's
 * tracker.
 */
package app.navigation

import app.cart.dialog.EldazaFragmentManager
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.libra.LibraRepository
import app.reviews.ReviewsMarker
import app.resources2.ReviewPurchasesFactory
import app.navigation.fragment.showWithDefaults
import scribe.page.TrackablePage

class LibraFragmentPresenter(
    private val libraRepository: LibraRepository
) : ReviewsMarker {
    override fun showLibraFragment(
        eldazaFragmentManager: EldazaFragmentManager?,
        transactionId: String,
        rating: Int,
        scribeTracker: TrackablePage
    ) {
        // A null manager makes the whole call a no-op, and no fragment or factory is created.
        eldazaFragmentManager?.let {
            it.showWithDefaults(
                    ReviewPurchasesFactory(libraRepository).createFragment(
                    transactionId,
                    ReviewsDeepLinkInput(rating = rating.toString())
            ),
                    scribeTracker
            )
        }
    }
}
