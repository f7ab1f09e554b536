/*
 * Callbacks that RefineFilterManager fires when filter data changes, sometimes with a category id.
 */
package app.browse.filter.repository

interface FilteredDataListener {
    fun onDataChanged()
    fun onDataChangedWithId(moreOptionsCategoryId: String)
}
