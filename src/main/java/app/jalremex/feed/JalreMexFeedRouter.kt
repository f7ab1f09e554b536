/*
 * Navigation for the feed to product and photo detail screens and to the filter screen. The filter
 * screen receives the filter manager and a DisposableHolder, which the presenter fills with
 * itself.
 */
package app.jalremex.feed

import app.browse.filter.repository.DisposableHolder
import app.browse.filter.repository.RefineFilterManager
import app.mvp.ViperRouter
import app.stl.model.JalreMexPhotoDetails

interface JalreMexFeedRouter : ViperRouter {
    fun navigateToProduct(sku: String, matchedOptions: List<Int>, is_in_only: Boolean)
    fun openFilters(filterModel: RefineFilterManager, disposableHolder: DisposableHolder)
    fun navigateToPhotoDetail(photoData: JalreMexPhotoDetails)
}
