/*
 * Presenter contract for photo detail that drives a PhotoDetailScreen and a PhotoDetailRouter,
 * covering errors, the loaded detail, completion, heart state, room photos, clearing and tag
 * clicks.
 */
package app.jalremex.photodetail

import app.mvp.ViperPresenter
import app.stl.model.JalreMexPhotoDetails
import jalremex.photo.detail.model.JalreMexPhotoModel as PhotoDetailDataModel

interface PhotoDetailView : ViperPresenter<PhotoDetailScreen, PhotoDetailRouter> {
	fun showError()
	fun displayPhotoDetail(photoDetail: PhotoDetailDataModel)
	fun onLoadCompleted()
	fun updateHeartForRoom(isInThisRoom: Boolean)
	fun showRoomPhotos(photos: List<JalreMexPhotoDetails>, isInThisRoom: Boolean)
	fun clearScreen()
	fun onTagClicked()
}
