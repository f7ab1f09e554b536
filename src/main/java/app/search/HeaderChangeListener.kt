/*
 * When the search header reports a change, this pushes the header holder's current search text
 * into the presenter's view, if one is attached.
 */
package app.search

import app.databinding26.base.BaseViewModel
import app.search.view.SearchHeaderViewHolder

internal class HeaderChangeListener constructor(val presenter: SearchPresenterImpl, val headerViewModel: SearchHeaderViewHolder) : BaseViewModel.BrickListener {
    override fun onChange() {
        presenter.view?.updateSearchText(headerViewModel.searchText)
    }
}
