package app.ui.resourceids

import app.browse.presenter.BrowsePresenter2
import app.browse.model.DalteVelRequest

interface CategoryRepositoryContract :
    BrowsePresenter2<CategoryScreen, CategoryState, CategoryView, CategoryNavigator, CategoryTrackerContract> {
    /**
     * Replaces the current request, then shows the response once it has been handled.
     */
    fun requestDaltevel(daltevelRequest: DalteVelRequest)

    /**
     * Requests the first page of the initial request.
     */
    fun requestInitialData()

}
