/*
 * Defines the view side of the refine filter panel, bound to FilterPanelPresenter and FilterRouter
 * through ViperView. It receives loading, error and no-results states, the category to display,
 * option and category interactions, zip code changes, and data refreshes, which may name a
 * more-options category id.
 */
package app.browse.filter.repository

import com.eldaza.models.responses.WFRefineAttributes

import app.mvp.ViperView
import search.filter.model.FilterCategory
import search.filter.model.FilterOption
import search.filter.model.ZipCodeFilterModel

interface RefineMvpView : ViperView<FilterPanelPresenter, FilterRouter> {
    fun onZipCodeFilterChanged(zipCodeFilter: ZipCodeFilterModel)
    fun hideFilters()
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showCategory(category: WFRefineAttributes)
    fun showNoResults()
    fun onFilterOptionDeselected(filterOption: FilterOption)
    fun onFilterOptionSelected(filterOption: FilterOption)
    fun onFilterCategoryClicked(filterCategory: FilterCategory?)
    fun onDataChangedWithId(moreOptionsCategoryId: String)

    /** Called once a filter change is saved, so the panel loads again. */
    fun onFilterDataChanged()
}
