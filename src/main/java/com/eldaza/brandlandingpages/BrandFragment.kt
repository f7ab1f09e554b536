package com.eldaza.brandlandingpages

import android.os.Bundle
import app.browse.presenter.BrowseInitialState
import app.cart.dialog.EldazaBaseFragment
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

/**
 * The brand landing screen, opened with the brand id in its arguments. Its content is not in the
 * build: the fragment shows the base fragment's empty brick list.
 */
class BrandFragment : EldazaBaseFragment() {

    private val browseInitialState: BrowseInitialState?
        get() = arguments?.getParcelable(BROWSE_INITIAL_STATE)

    /** What browse loading already fetched and the id it tracked under, for the page's factories. */
    val browseInitialResponse: BrowsePHPResponse?
        get() = browseInitialState?.initialResponse

    val browseInitialGraphQLResponse: BrowseGraphQLResponse?
        get() = browseInitialState?.initialGraphQLResponse

    val transactionIdFromBrowseLoading: String?
        get() = browseInitialState?.transactionIdFromBrowseLoading

    companion object {
        const val BROWSE_INITIAL_STATE = "browse_initial_state"

        /**
         * Opened from browse loading: takes the state's title and transaction id, and keeps the
         * whole state in the arguments under [BROWSE_INITIAL_STATE].
         */
        fun newInstance(browseInitialState: BrowseInitialState): BrandFragment = BrandFragment().apply {
            title = browseInitialState.fragmentTitle
            setArgTransactionId(browseInitialState.transactionIdFromBrowseLoading)
            arguments = Bundle().apply { putParcelable(BROWSE_INITIAL_STATE, browseInitialState) }
        }
    }
}
