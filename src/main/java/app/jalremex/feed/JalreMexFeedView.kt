/*
 * Screen-side calls the feed presenter makes: resetView runs before each filtered reload,
 * showPhotoFeed renders every accepted page, and showMessage shows text such as the retry prompt.
 * It is typed as a ViperPresenter over JalreMexListView and the feed router.
 */
package app.jalremex.feed

import app.displayurl.model.SimpleTextDataModel
import app.mvp.ViperPresenter
import app.jalremex.model.JalreMexPage
import app.stl.model.JalreMexPhotoDetails

interface JalreMexFeedView : ViperPresenter<JalreMexListView, JalreMexFeedRouter> {
    fun hideLoading()
    fun onResume()
    fun showLoading()
    fun showMessage(simpleTextDataModel: SimpleTextDataModel)
    fun jalreMexRoomProductTapped(sku: String, matchedOptions: List<Int>, roomId: String, isInOnly: Boolean)
    fun showPhotoDrawer(sku: String, photo: JalreMexPhotoDetails, position: Int)
    fun resetView()
    fun showPhotoFeed(photoFeedDataModel: JalreMexPage)
}
