package search.filter.model

import app.databinding26.model.BaseDataModel

/**
 * The data in the search stripe section of the search filter flow
 */
data class FilterSearchDataModel(
    val filterCategoryName: String,
    val optionsList: Collection<FilterOption>
) : BaseDataModel()
