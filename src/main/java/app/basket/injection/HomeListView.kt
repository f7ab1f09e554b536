/*
 * Defines the home list screen's contract, as a ViperRouter, for showing a header, items, a search
 * suggestion, an empty state, a count badge and warehouse info, and for clearing, resetting scroll
 * and reporting search events.
 */
package app.basket.injection

import app.login.email.EmailChangeListener as ItemsModel
import app.search.SearchListener as LocationRedirectListener
import app.mvp.ViperRouter

interface HomeListView : ViperRouter {

    fun showHeader(msgText: String)

    fun showItems(itemsModel: ItemsModel)

    fun showSearchSuggestion(searchSuggestion: String?)

    fun clear()

    fun showEmptyState()

    fun hideSearchBox()

    /**
     * The tint and the identifier may be null, and visibility is passed in explicitly.
     */
    fun showCountBadge(tagText: String, countBadgeBackgroundTint: Int?, isCountBadgeVisible: Boolean, countBadgeIdentifier: String?)

    fun trackSearchEvent(
        trackingCategory: String,
        trackingAction: String,
        trackingLabel: String,
        searchQuery: String,
        trackingValue: Long,
        trackingName: String,
    )

    fun resetScroll()

    fun showWarehouseInfo(
        warehouseName: String,
        locationRedirectListener: LocationRedirectListener
    )
}
