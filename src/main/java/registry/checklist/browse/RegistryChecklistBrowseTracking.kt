/*
 * Adds a category-icon click event to the shared browse tracking callbacks.
 */
package registry.checklist.browse

import app.browse.presenter.BrowseTrackingCallbacks

interface RegistryChecklistBrowseTracking : BrowseTrackingCallbacks {
    fun trackCategoryIconClick(categoryId: Long, mappedCategoryId: String)
}
