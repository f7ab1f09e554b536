/*
 * Data source for the filter panel, bound to a RefineMvpView, that loads filters and stores zip
 * code and category choices.
 */
package app.browse.filter.repository

import app.mvp.ViperViewBinder
import search.filter.model.ZipCodeFilterModel

interface FilterRepository : ViperViewBinder<RefineMvpView> {
    fun loadFilters()
    fun saveZipCode(zipCodeDataModel: ZipCodeFilterModel)
    fun selectCategory(categoryId: String)
}
