package app.registry.browse

import app.mvp.ViperPresenter
import app.registry.brand.BrowseLanes

/**
 * Presenter of the Browse Landing page
 */
interface BrowseLandingPresenterContract : ViperPresenter<BrowseView, BrowseRouter> {
    /**
     * Builds the landing sections. registryId is an Int while listId is a Long.
     */
    fun onBrowseLandingLoaded(browseLanding: BrowseLanes, registryId: Int, listId: Long)
}
