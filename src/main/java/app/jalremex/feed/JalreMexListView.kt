/*
 * List screen contract combining back navigation and list content with calls to add photo cards
 * and a header, show an empty-state card, dismiss a popup and report that the topmost view loaded.
 */
package app.jalremex.feed

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.jalremex.ui.JalreMexHeaderBinder
import app.stl.model.JalreMexPhotoDetails
import app.ui.click2.ProductCardItem
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent

interface JalreMexListView: TransactionBackNavigable, ListContentView {
    fun addPhoto(model: JalreMexCardComponent.JalreMexCardViewModel, photo: JalreMexPhotoDetails, position: Int)
    fun addHeader(headerBinder: JalreMexHeaderBinder)
    fun showEmptyMessage(item: ProductCardItem)
    fun dismissPopupWindow()
    fun topmostViewLoaded()
}
