/*
 * Feed operations the screen calls for taps, paging, impressions and delivered pages. Through
 * DisposableHolder it also exposes a disposable property, and the implementation reads that
 * property to reload the feed with the applied filters.
 */
package app.jalremex.feed

import app.browse.filter.repository.DisposableHolder
import app.mvp.ViperView
import app.jalremex.model.JalreMexPage
import app.stl.model.JalreMexPhotoDetails

interface JalreMexFeedPresenter : ViperView<JalreMexFeedView, JalreMexFeedRouter>, DisposableHolder {
    fun onRoomProductClicked(sku: String, matchedOptions: List<Int>, roomId: String?, isInOnly: Boolean)
    fun onFilterClicked()
    fun loadNextPage()
    fun trackPhotoImpression(sku: String, photoId: String, userId: Int, photoIndex: Int)
    fun onEmptyStateRetry()
    fun clearPhotos()
    fun onPhotoFeedLoaded(photoFeedDataModel: JalreMexPage)
    fun onPhotoClicked(photoDataModel: JalreMexPhotoDetails, userId: Int?, position: Int)
}
