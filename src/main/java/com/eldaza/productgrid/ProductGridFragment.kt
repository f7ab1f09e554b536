package com.eldaza.productgrid

import android.content.res.Resources
import app.cart.model.ProductCarousel
import app.cart.dialog.EldazaBaseFragment
import app.text.HtmlTextFormatter
import pdp.recentlyviewed.state.InitialState

/**
 * The product grid screen. Its content is not in the build: the recently viewed grid is opened
 * with nothing in it beyond the base fragment's empty brick list, and so is a sale's carousel's "see all".
 */
class ProductGridFragment : EldazaBaseFragment() {

    /** A see-all grid's carousel and event name; null for the recently viewed grid. */
    @JvmField
    var initialState: InitialState? = null

    companion object {
        @JvmStatic
        fun newRecentlyViewedInstance(resources: Resources, stringUtil: HtmlTextFormatter): ProductGridFragment =
            ProductGridFragment()

        @JvmStatic
        fun newInstance(dataModel: ProductCarousel, title: String, trackingEventName: String): ProductGridFragment =
            ProductGridFragment().apply { initialState = InitialState(dataModel, trackingEventName) }
    }
}
