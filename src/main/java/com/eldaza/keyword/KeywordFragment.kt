package com.eldaza.keyword

import android.os.Bundle
import app.browse.presenter.BrowseInitialState
import app.cart.dialog.EldazaBaseFragment

/**
 * The keyword search results screen, opened from browse loading with the state of the search that
 * led to it. Its content is not in the build: the fragment shows the base fragment's empty brick
 * list under the search's title.
 */
class KeywordFragment : EldazaBaseFragment() {

    /**
     * Takes the title and browse loading's transaction id, and keeps the whole state in the
     * arguments under [BROWSE_INITIAL_STATE].
     */
    fun setupBrowseFragment(browseInitialState: BrowseInitialState) {
        title = browseInitialState.fragmentTitle
        setArgTransactionId(browseInitialState.transactionIdFromBrowseLoading)
        arguments = Bundle().apply { putParcelable(BROWSE_INITIAL_STATE, browseInitialState) }
    }

    companion object {
        const val BROWSE_INITIAL_STATE = "browse_initial_state"
    }
}
