/*
 * Handles a load-more tap by hiding the load-more brick and showing the spinner, then calls
 * refreshData before asking the interactor to load lists.
 */
package app.lists.brarefen2

import android.view.View
import app.lists.items.LoadMoreListsViewModel

class LoadMoreCallback constructor(private val presenter: BrarefenMainPresenter) :
    LoadMoreListsViewModel.LoadMoreInteractions {

    override fun onLoadMoreClicked() {
        presenter.view?.hideLoadMoreListsBrick()
        presenter.view?.setLoadingListSpinnerVisibility(View.VISIBLE)
        presenter.refreshData()
        presenter.interactor.loadLists()
    }
}
