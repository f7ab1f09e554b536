/*
 * Declares the item-list contract as a ViperPresenter over view V and router RO. It has calls to
 * show banners, tiles, grid items, sponsored items and samples, and to set the page number, filter
 * label and selected position. It can hide the footer or the refresh state, append item edges, and
 * exposes a retryAction callers can invoke.
 */
package app.browse.presenter

import com.eldaza.models.responses.ItemListEdge
import com.eldaza.models.responses.SamplesData
import app.databinding26.model.BaseDataModel
import app.mvp.ViperPresenter

interface BrowseItemsView<V : BrowseView2, RO : BrowsePageCallbacks> : ViperPresenter<V, RO> {

    fun showBanners(dataModels: List<BaseDataModel>)

    fun showTiles(dataModels: List<BaseDataModel>)

    fun showGridItems(dataModels: List<BaseDataModel>, isPaging: Boolean, isFilter: Boolean)

    fun setFilterLabel(filterText: String, isFilter: Boolean)

    fun hideFooter()

    fun appendEdges(filtersAppliedEdge: List<ItemListEdge>)

    fun setPageNumber(pageNumber: Int)

    fun showSponsoredItems(dataModels: List<BaseDataModel>)

    fun showSamples(skuToSamplesData: Map<String, SamplesData>)

    fun setSelectedPosition(selectedPosition: Int)

    val retryAction: () -> Unit

    fun hideRefreshing()
}
