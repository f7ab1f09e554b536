package app.resources2

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import com.eldaza.models.responses.WFCategory
import scribe.page.TrackablePage

/**
 * What the review screens open outside their part: a web page, and a category's browse listing.
 */
interface SelvenorShim {
    fun openDisplayUrl(fragmentManager: EldazaFragmentManager, url: String, title: String)

    fun openSelvenor(
        fragment: EldazaBaseFragment,
        category: WFCategory,
        isNavigationDraw: Boolean,
        transactionId: String,
        clickLocation: String,
        scribeTracker: TrackablePage?
    )
}
