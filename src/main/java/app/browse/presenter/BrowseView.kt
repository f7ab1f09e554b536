/*
 * Declares the view contract of the browse screen, layered on BrowseView3 and ViperView with
 * presenter P and router RO. A BrowseResponse reaches the view through one of several entry
 * points: the first page, further pages, sorting, filtering, a category or a query. Other methods
 * add, remove or clear items, show samples, DalneRo headers, filters and counts, and report
 * whether an index is visible.
 */
package app.browse.presenter

import com.eldaza.models.responses.SamplesData
import com.eldaza.models.responses.browse.BrowseResponse
import app.mvp.ViperView
import browse.model.enums.SamplesAvailabilityQuery
import app.databinding26.model.BaseDataModel
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import listservice.model.FavoriteSku

/**
 * View side of the browse screen. RO ties the presenter type P and the router to the same
 * BrowsePageCallbacks type.
 */
interface BrowseView<
        V : BrowseView2,
        P : BrowseItemsView<V, RO>,
        RO : BrowsePageCallbacks> : BrowseView3, ViperView<P, RO> {

    val currentItems: List<SamplesAvailabilityQuery>

    fun showBrowseResults(response: BrowseResponse)

    fun showMoreResults(response: BrowseResponse)

    fun showFirstPage(response: BrowseResponse)

    fun showSortedResults(response: BrowseResponse)

    fun showFilteredResults(response: BrowseResponse)

    /**
     * The category and query variants also carry the category name or the query string alongside
     * the response.
     */
    fun showResultsForCategory(response: BrowseResponse, category: String)

    fun showResultsForQuery(response: BrowseResponse, query: String)

    fun hideLoading2()

    fun hideRefresh()

    fun addItem(samplesAvailabilityQuery: SamplesAvailabilityQuery)

    fun showSamples(skuToSamplesData: Map<String, SamplesData>)

    fun setSelectedPosition(selectedPosition: Int)

    fun showDalneRo(dalneRoDataModel: DalneRoDataModel)

    fun showDalneRoImage(dalneRoDataModel: DalneRoImageDataModel)

    /**
     * Removal is keyed by sku strings rather than positions, so any collection of skus may be
     * passed.
     */
    fun removeSkus(skusToRemove: Collection<String>)

    fun clearResults()

    fun showNoResults()

    fun showFilters(selectedFilters: List<FavoriteSku>, filterModels: List<BaseDataModel>)

    fun showFilterCount(count: Int)

    fun isItemVisible(index: Int): Boolean
}
