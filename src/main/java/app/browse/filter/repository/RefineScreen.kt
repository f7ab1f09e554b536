/*
 * Describes a screen that hosts the refine panel: it exposes the RefineFilterManager holding
 * filter state, receives option, category, zip code and item count changes, and adds or removes
 * RefreshListener instances.
 */
package app.browse.filter.repository

import search.filter.model.FilterCategory
import search.filter.model.FilterOption
import search.filter.model.ZipCodeFilterModel

interface RefineScreen {
    val filterManager: RefineFilterManager
    fun onFilterOptionSelected(filterOption: FilterOption)
    fun onFilterCategoryClicked(filterCategory: FilterCategory?)
    fun onFilterOptionDeselected(filterOption: FilterOption)
    fun onZipCodeFilterChanged(zipCodeFilter: ZipCodeFilterModel)
    fun onItemCountChanged(itemCount: Int)
    fun setRefreshListener(refreshListener: RefreshListener)
    fun removeRefreshListener(refreshListener: RefreshListener)
}
