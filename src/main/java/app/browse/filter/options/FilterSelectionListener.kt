/*
 * Callback that sets an option's checked state from a list item.
 */
package app.browse.filter.options

import search.filter.model.FilterOption

interface FilterSelectionListener {
    fun setOptionChecked(dataModel: FilterOption, checked: Boolean)
}
