package app.experience.network

import app.browse.model.BrowseRequest
import app.browse.presenter.BrowseInitialState
import app.browse.presenter.BrowseShimLegacy
import app.browse.selvenor.BaseQuery
import app.cart.dialog.EldazaBaseFragment
import com.eldaza.browseloading.BrowseLoadingFragment
import com.eldaza.selvenor.SelvenorFragment

/**
 * The page that loads a category's listing from its request, then shows it (the shim's screens for
 * the category pages' taps).
 */
fun BrowseShimLegacy.getBrowseLoadingFragment(browseRequest: BrowseRequest, clickLocation: String?): EldazaBaseFragment =
    BrowseLoadingFragment.Builder().setBrowseRequest(browseRequest).setClickLocation(clickLocation).build()

/** The selvenor listing of a GraphQL query. */
fun BrowseShimLegacy.getSelvenorFragment(query: BaseQuery, clickLocation: String?): EldazaBaseFragment =
    SelvenorFragment.Builder(BrowseInitialState(initialGraphQLQuery = query)).setClickLocation(clickLocation).build()
