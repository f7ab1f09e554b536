/*
 * Closeout repository contract binding BrowsePresenter2 to closeout types; CloseoutRepository
 * implements it.
 */
package app.dailysales.closeout

import app.browse.presenter.BrowsePresenter2

interface SalesListRepository : BrowsePresenter2<SalesListScreen,
        SalesListView,
        SalesInteractor,
        SalesListEventListener,
        SalesListTracker>
