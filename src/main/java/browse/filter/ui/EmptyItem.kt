/*
 * Holds a filter category as a list item with no behaviour.
 */
package browse.filter.ui

import search.filter.model.FilterCategory
import app.databinding26.base.BaseViewModel

class EmptyItem(dataModel: FilterCategory) : BaseViewModel<FilterCategory>(dataModel)
