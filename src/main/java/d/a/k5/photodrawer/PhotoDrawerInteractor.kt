/*
 * Declares the drawer interactor, which starts and cancels fetches and receives the loaded drawer
 * data and favorites as callbacks. It also handles the interactions of the product view models.
 */
package d.a.k5.photodrawer

import app.mvp.ViperView
import jalremex.drawer.model.JalreMexProductDataModel as PhotoDrawerDataModel
import app.jalremex.photodrawer.PhotoDrawerViewModel
import com.eldaza.models.responses.FavoritesItemInterface

interface PhotoDrawerInteractor : ViperView<PhotoDrawerPresenter, PhotoDrawerRouter>, PhotoDrawerViewModel.PhotoDrawerInteractions {
    fun fetchPhotoDrawer()
    fun cancelRequests()
    fun onPhotoDrawerLoaded(data: PhotoDrawerDataModel)
    fun onFavoritesLoaded(favoritesList: List<FavoritesItemInterface>)
}
