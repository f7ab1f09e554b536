/*
 * Holds the presenter-view model for SalesListView, adding nothing to PresenterViewModel.
 */
package app.dailysales.closeout

import app.mvp.PresenterViewModel

internal class CloseoutViewDelegate : PresenterViewModel<SalesListView>()
