/*
 * Turns a recent searches section into a bindable model. The title, the display model's
 * click-location stem and its hide flag are copied over, and missing values become an empty string
 * or false. Each search result becomes a SearchItemDataModel that gets its index and the section's
 * display model. A missing item list yields an empty list.
 */
package app.search.home

import app.databinding26.model.BaseDataModel
import app.search.model.RecentSearchesSection

data class RecentSearchDataModel(
    private var title : String,
    private var clickLocation : String,
    val hideRecentSearches : Boolean,
    var itemCollection : List<SearchItemDataModel>
) : BaseDataModel() {

    // Builds the model from the recent searches section, one item model per search result.
    constructor(recentSearches : RecentSearchesSection) : this(
        title = recentSearches.title,
        clickLocation = recentSearches.displayModel?.clickLocationStem ?: "",
        hideRecentSearches = recentSearches.displayModel?.hideRecentSearches ?: false,
        itemCollection = recentSearches
            .itemCollection?.mapIndexed { index, searchResultItem ->
                SearchItemDataModel(index, searchResultItem, recentSearches.displayModel)
            } ?: listOf()
    )

}
