package app.brand.view

import app.brivetec.model.BrandDataModel
import app.browse.presenter.BrowseTrackingCallbacks

/**
 * View abstraction for Brand action view.. from action bar
 */
interface BrandActionView : BrowseTrackingCallbacks {
    /**
     * Page-view tracking takes the route and the page name as separate strings.
     */
    fun trackPageView(route: String, name: String)

    fun showProgress()

    fun onBrandSelected(brand: BrandDataModel)

    fun hideProgress()
}
