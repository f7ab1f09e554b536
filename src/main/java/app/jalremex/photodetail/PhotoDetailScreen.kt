/*
 * Describes the screen that the photo detail presenter fills. It appends a text header, similar
 * products, a room photo, room product carousels and a titled discover-more carousel, and it wires
 * the share button, reflects the room heart state and reacts to tag clicks. Back navigation and
 * list content states come from its parent interfaces.
 */
package app.jalremex.photodetail

import android.view.View
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import app.brick3.TextBrick
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import d.a.k5.photodetail.PhotoDetailCarouselViewModel
import d.a.k5.photodetail.PhotoDetailProductViewModel
import d.a.k5.photodetail.PhotoDetailJalreMexViewModel

interface PhotoDetailScreen : TransactionBackNavigable, ListContentView {
	fun addHeader(brick: TextBrick)
	fun addSimilarProduct(item: PhotoDetailProductViewModel)
	fun addRoomPhoto(item: PhotoDetailJalreMexViewModel)
	fun addRoomProducts(item: PhotoDetailCarouselViewModel)
	fun addDiscoverMoreStylesCarousel(photos: List<JalreMexCardComponent.JalreMexCardViewModel>, title: String)
	fun setShareButtonClickListener(listener: View.OnClickListener)
	fun topmostViewLoaded()
	fun updateHeartForRoom(isInThisRoom: Boolean)
	fun onTagClicked()
}
