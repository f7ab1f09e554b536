/*
 * Relays image-editor results to the interactor's presenter, passing a saved path unchanged and
 * reporting a cancel as an empty string.
 */
package app.review.write

import app.photocrop.PhotoCropListener

internal class PhotoCropCallback(private val interactor: WriteReviewInteractor) : PhotoCropListener {
    override fun onCancel() {
        interactor.presenter.onPhotoCropped("")
    }

    override fun onImageSaved(croppedImagePath: String) {
        interactor.presenter.onPhotoCropped(croppedImagePath)
    }

}
