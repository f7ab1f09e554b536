/*
 * Presenter contract: show the loaded data model or a save failure.
 */
package app.photocrop

import app.imagecrop.ImageCropItem
import app.mvp.ViperPresenter

interface PhotoCropPresenter : ViperPresenter<PhotoCropView, PhotoCropRouter> {
    fun showDataModel(dataModel: ImageCropItem)
    fun showSaveFailed()
}
