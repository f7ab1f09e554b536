/*
 * Combines the photo detail user actions (close, reload, view ready, photo selection) with the
 * callbacks that PhotoDetailRepository invokes when data arrives: displayPhotoDetail,
 * displayFavoriteItems, updateFavorites and displayDiscoverMoreStyles. It also takes product and
 * room interactions from the view models.
 */
package app.jalremex.photodetail

import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.graphql.JalreMex
import app.stl.model.JalreMexPhotoDetails
import jalremex.photo.detail.model.JalreMexPhotoModel as PhotoDetailDataModel
import listservice.model.FavoriteSku
import listservice.model.PhotoFavorite
import app.mvp.ViperView
import d.a.k5.photodetail.PhotoDetailProductViewModel.ProductInteractions
import d.a.k5.photodetail.PhotoDetailJalreMexViewModel.JalreMexInteractions

/**
 * Interactor for PhotoDetail Viper
 */

interface PhotoDetailInteractor2 : ViperView<PhotoDetailView, PhotoDetailRouter>,
		ProductInteractions,
		JalreMexInteractions {
	fun onCloseClicked()
	fun onReloadClicked()
	fun onViewReady()
	fun displayPhotoDetail(photoDetail: PhotoDetailDataModel)
	/**
	 * position is nullable, so a photo can be selected without a list position.
	 */
	fun onPhotoItemSelected(photoDataModel: JalreMexPhotoDetails, position: Int?)
	fun displayFavoriteItems(favoriteItems: List<FavoritesItemInterface>)
	/**
	 * first holds favorite products and second holds favorite photos, as loaded through the lists
	 * service.
	 */
	fun updateFavorites(result: Pair<List<FavoriteSku>, List<PhotoFavorite>>)
	fun displayDiscoverMoreStyles(photos: List<JalreMex.JalreMexPhoto>)
}
