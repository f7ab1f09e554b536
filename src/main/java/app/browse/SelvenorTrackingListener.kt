/*
 * Adds the tracking callbacks a selvenor page needs beyond BrowseTrackingCallbacks:
 * sponsored-product impressions and resending the page-load view.
 */
package app.browse

import app.browse.presenter.BrowseTrackingCallbacks
import com.eldaza.models.responses.WFSponsoredProduct

interface SelvenorTrackingListener : BrowseTrackingCallbacks {
    fun trackSponsoredProduct(
        item: WFSponsoredProduct,
        categoryId: Long,
        priceAdjust: String,
        position: Int,
        isB2b: Boolean,
    )

    fun trackPageLoad()
}
