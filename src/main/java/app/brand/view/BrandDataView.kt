package app.brand.view

import app.browse.presenter.BrowsePresenter2
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

/**
 * Type to handle both php and graphql components.
 */
interface BrandDataView : BrowsePresenter2<BrandRecyclerView, BrandListView, BriveTecView, BrandHeaderView, BrandActionView> {

    /**
     * callback for when graphQL returns result from server
     */
    fun onGraphQLResponse(graphQLResponse: BrowseGraphQLResponse)

    /**
     * Receives the brand id as a Long, while BrandsInput carries manufacturer ids as strings.
     */
    fun onBrandIdLoaded(brandId: Long)

    fun showSnackbar(message: String)

    /**
     * Callback for when server returns result
     */
    fun onPhpResponse(response: BrowsePHPResponse)
}
