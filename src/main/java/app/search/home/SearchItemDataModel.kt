/*
 * Flattens one search result and its section's optional display style into plain fields for
 * binding, replacing each missing value with an empty string, false, or -1L for the image id.
 */
package app.search.home

import app.databinding26.model.BaseDataModel
import app.search.model.SearchDisplayStyle
import app.search.model.SearchResultItem

/**
 * clickActionName keeps the bare stem, while searchClickLocation adds the position and name. For
 * example, stem "rs_" at index 2 with name "shoes" gives "rs_3_shoes". With no style, both are
 * empty.
 */
data class SearchItemDataModel(
    val searchText: String,
    val searchUrl: String,
    val searchClickLocation: String,
    val clickActionName: String,
    private var hasInvertedSectionTitleColor: Boolean,
    var textColor: String,
    var backgroundColor: String,
    private var imageIreId: Long
) : BaseDataModel() {

    // Builds the item model from a search result; the click location carries the 1-based position.
    constructor(index: Int, searchItem: SearchResultItem, searchDisplayStyle: SearchDisplayStyle?) : this(
        searchText = searchItem.name ?: "",
        searchUrl = searchItem.url ?: "",
        searchClickLocation = searchDisplayStyle?.clickLocationStem?.let {
            "$it${index + 1}_${searchItem.name}"
        } ?: "",
        clickActionName = searchDisplayStyle?.clickLocationStem ?: "",
        hasInvertedSectionTitleColor = searchDisplayStyle?.hasInvertedSectionTitleColor ?: false,
        textColor = searchDisplayStyle?.textColor ?: "",
        backgroundColor = searchDisplayStyle?.backgroundColor ?: "",
        imageIreId = searchDisplayStyle?.imageIreid ?: -1L
    )
}
