/*
 * Business side of the filter options screen, called by the presenter: it loads options, forwards
 * zip code changes to the parent, tracks search box taps and applies checked state to plain and
 * range options.
 */
package app.browse.filter.options

import search.filter.model.FilterOption
import search.filter.model.RangeFilterOption
import search.filter.model.ZipCodeFilterModel
import app.mvp.ViperRouter
import app.mvp.ViperView

interface FilterInteractor : ViperView<FilterPresenter, ViperRouter> {
    fun loadFilterOptions()
    fun submitZipCode(dataModel: ZipCodeFilterModel)
    fun trackSearchBoxClick()
    fun updateCheckedOption(dataModel: FilterOption, checked: Boolean)
    fun updateOptionSelection(dataModel: RangeFilterOption, checked: Boolean)
}
