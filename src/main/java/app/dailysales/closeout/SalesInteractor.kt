/*
 * Closeout interactor contract: BrowseView bound to closeout screen, view, listener.
 */
package app.dailysales.closeout

import app.browse.presenter.BrowseView

interface SalesInteractor : BrowseView<SalesListScreen, SalesListView, SalesListEventListener>
