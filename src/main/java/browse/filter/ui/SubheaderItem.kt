/*
 * Exposes a filter option's subheader text, read once when the item is built.
 */
package browse.filter.ui

import search.filter.model.FilterOption
import app.databinding26.base.BaseViewModel

class SubheaderItem(dataModel: FilterOption) : BaseViewModel<FilterOption>(dataModel) {
    private val subheader: String = dataModel.subheader

    fun getSubheader(): String = subheader
}
