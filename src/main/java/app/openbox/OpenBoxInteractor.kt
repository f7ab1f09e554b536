/*
 * Defines the interactor contract for the open box sales screen. It combines the VIPER view role
 * with the filter/sort header, image click and disposable-holder callbacks, and adds the loading,
 * paging, refresh and teardown calls used by the presenter and repository.
 */
package app.openbox

import app.browse.filter.repository.DisposableHolder
import browse.results.ui.FilterSortHeader
import app.mvp.ViperView
import d.a.openbox.sales.view.OpenBoxPriceViewHolder
import d.a.openbox.sales.view.OpenBoxProductViewHolder
import com.eldaza.models.responses.Browse

/**
 * Interactor for open box sales screen
 */
interface OpenBoxInteractor : ViperView<OpenBoxPresenter, OpenBoxRouter>,
                              FilterSortHeader.FilterSortListener,
                              OpenBoxPriceViewHolder.DetailImageClickListener,
                              DisposableHolder,
                              OpenBoxProductViewHolder.ProductImageClickListener {
    /**
     * Called by the repository with each successfully fetched page.
     */
    fun onBrowseLoaded(browse: Browse)

    fun hasPendingUpdate(): Boolean

    fun refresh()

    fun onDestroy()

    fun isLoading(): Boolean

    fun loadNextPage()
}
