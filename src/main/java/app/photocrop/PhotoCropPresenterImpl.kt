/*
 * Connects the view to the interactor. It registers itself with the interactor on construction,
 * and attaching a view passes the router on and starts loading the image. The loaded model is
 * wrapped in a view model whose save and cancel callbacks call back into the interactor.
 */
package app.photocrop

import app.imagecrop.ImageCropItem
import app.photocrop.viewmodel.PhotoCropViewModel

class PhotoCropPresenterImpl(private val interactor: PhotoCropInteractor)
    : PhotoCropPresenter {

    private var view: PhotoCropView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: PhotoCropView, router: PhotoCropRouter) {
        this.view = view
        interactor.setRouter(router)
        interactor.loadImage()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun showDataModel(dataModel: ImageCropItem) {
        // With no view attached, the loaded model is dropped.
        view?.let { v ->
            v.onViewModel(PhotoCropViewModel(dataModel, object : PhotoCropViewModel.Interactions {
                override fun onSave() {
                    // The view's bitmap is read at click time and saved over the prepared
                    // croppedImagePath.
                    interactor.saveCroppedImage(dataModel.croppedImagePath, v.croppedImage)
                }

                override fun onCancel() {
                    interactor.cancel()
                }
            }))
        }
    }

    override fun showSaveFailed() {
        view?.showSaveFailed()
    }

    override fun destroy() {}
}
