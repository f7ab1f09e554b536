/*
 * Hands its fixed data model to the presenter on request and, on selection, notifies the listener
 * before asking the router, if one is set, to go back.
 */
package app.browse.sort

import app.browse.sort.model.SortDataModel

internal class SortInteractorImpl(private val dataModel: SortDataModel, private val listener: SortSelectionListener) : SortInteractor {

    /**
     * Must be set through setPresenter before requestSortOptions runs, or the lateinit access
     * throws.
     */
    private lateinit var presenter: SortPresenter
    private var router: SortRouter? = null

    override fun requestSortOptions() {
        presenter.presentDataModel(dataModel)
    }

    override fun selectSortOption(index: Int) {
        listener.onSortSelected(index)
        router?.goBack()
    }

    override fun setPresenter(presenter: SortPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: SortRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }
}
