/*
 * Browse tracking callbacks plus page-view refresh and subcategory grid click tracking.
 */
package app.ui.resourceids

import app.browse.presenter.BrowseTrackingCallbacks

interface CategoryTrackerContract: BrowseTrackingCallbacks {
    fun refresh()
    fun trackSubcategoryGrid(categoryId: Long, subcategoryId: Long)
}
