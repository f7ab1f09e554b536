/*
 * Receives image-cropper results. A saved crop is wrapped in a one-element list and sent into the
 * interactor's showPhotos, and a cancel does nothing.
 */
package app.review.write

import app.photocrop.PhotoCropListener

internal class CropResultForwarder(private val interactor: WriteReviewInteractor) : PhotoCropListener {
    override fun onCancel() {

    }

    override fun onImageSaved(croppedImagePath: String) {
        interactor.showPhotos(mutableListOf(croppedImagePath))
    }

}
