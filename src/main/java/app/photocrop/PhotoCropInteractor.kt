/*
 * Contract for the crop screen's actions: load the image, save the cropped bitmap, or cancel.
 */
package app.photocrop

import android.graphics.Bitmap
import app.mvp.ViperView

interface PhotoCropInteractor : ViperView<PhotoCropPresenter, PhotoCropRouter> {
    fun saveCroppedImage(imagePath: String, croppedImage: Bitmap)
    fun loadImage()
    fun cancel()
}
