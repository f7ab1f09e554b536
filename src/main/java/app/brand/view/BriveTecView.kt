package app.brand.view

import app.brivetec.model.BrandDataModel
import app.browse.presenter.BrowseView
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.graphql.brand.BrandComponent

/**
 * View abstraction for Brand action, list, header view.  also providing the ability to do delegate control of list view
 */
interface BriveTecView : BrowseView<BrandRecyclerView, BrandListView, BrandHeaderView>, BrandContentView {

    /**
     * Called once the brand landing page browse response has been returned
     */
    fun onBrowseLoaded(browseResponse: BrowseResponse, brand: BrandDataModel)

    /**
     * Called once the brand landing page graphql response has been returned
     */
    fun onGraphQLLoaded(brand: BrandDataModel, response: BrowseGraphQLResponse)

    /**
     * Called once the brand landing page browse response has been returned
     */
    fun onBrowseResponse(browseResponse: BrowseResponse)

    /**
     * Dynamically adds a component to the brand landing page
     */
    fun addComponent(component: BrandComponent)

    /**
     * Sets header in brand landing page
     */
    fun showBrandName(title: String)

    /** The brand description's "more" was tapped (its read-more text expands itself). */
    fun onDescriptionMoreClicked()
}
