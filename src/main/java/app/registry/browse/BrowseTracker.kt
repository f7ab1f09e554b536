/*
 * Analytics events for the browse landing: page views, opened collections, clicks on trending
 * products, brands, categories and prices, plus section views by index.
 */
package app.registry.browse

import app.mvp.BackNavTrackable

interface BrowseTracker : BackNavTrackable {
    fun trackPageView(pageName: String)
    fun trackCollectionOpened(eventId: Long, trackingPageName: String)
    fun trackTrendingProductClicked(sku: String)
    fun trackBrandClicked(brand: String)
    fun trackCategoryClicked(category: String)
    fun trackBrowseByPriceClicked(eventId: Long)
    fun trackSectionViewed(index: Int)
}
