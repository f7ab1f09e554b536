/*
 * Carries out the crop screen's actions. Loading gets a path from the helper, stores it in the
 * data model and hands the model to the presenter. Saving writes the bitmap, then notifies the
 * listener and goes back, or asks the presenter to show a failure.
 */
package app.photocrop

import android.graphics.Bitmap
import app.imagecrop.ImageCropItem

class PhotoCropInteractorImpl(private val dataModel: ImageCropItem,
                              private val listener: PhotoCropListener,
                              private val photoHelper: PhotoHelper):
        PhotoCropInteractor {

    /**
     * Accessing this before setPresenter throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: PhotoCropPresenter

    /**
     * Nullable so that navigation requested after onViewDestroyed is skipped rather than reaching
     * a dead screen.
     */
    private var router: PhotoCropRouter? = null

    override fun setPresenter(presenter: PhotoCropPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: PhotoCropRouter) {
        this.router = router
    }

    override fun saveCroppedImage(imagePath: String, croppedImage: Bitmap) {
        if (photoHelper.saveBitmap(croppedImage, imagePath)) {
            listener.onImageSaved(imagePath)
            router?.goBack()
        } else {
            presenter.showSaveFailed()
        }
    }

    // If the image was picked from the gallery, a local copy is created which will be edited and cropped.
    override fun loadImage() {
        // A null path, such as from a failed gallery copy, leaves the model unchanged and nothing
        // is shown.
        photoHelper.prepareImagePath(dataModel)?.let {
            dataModel.apply { croppedImagePath = it }
            presenter.showDataModel(dataModel)
        }
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun cancel() {
        listener.onCancel()
        router?.goBack()
    }
}
