/*
 * Wraps the crop item for binding and exposes cancel and save click lambdas that forward to the
 * supplied Interactions callbacks.
 */
package app.photocrop.viewmodel

import app.databinding26.base.BaseViewModel
import app.imagecrop.ImageCropItem

open class PhotoCropViewModel(dataModel: ImageCropItem, private val interactions: Interactions): BaseViewModel<ImageCropItem>(dataModel) {

    val cancelClick = { interactions.onCancel() }
    val saveClick = { interactions.onSave() }

    interface Interactions {
        fun onCancel()
        fun onSave()
    }
}
