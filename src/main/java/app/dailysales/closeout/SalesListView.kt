/*
 * Closeout items view contract; CloseoutPresenter also implements this interface itself.
 */
package app.dailysales.closeout

import app.browse.presenter.BrowseItemsView

interface SalesListView : BrowseItemsView<SalesListScreen, SalesListEventListener>
