package search.filter.model

import app.databinding26.model.BaseDataModel

/**
 * A data model the chip section of the search filters view
 */
data class ChipSectionDataModel(
    val chips: Collection<FilterOption>
) : BaseDataModel()
