package app.imagecrop

import app.databinding26.model.BaseDataModel
import app.photocrop.CropSource

/**
 * Data model for active image crop actions
 * Contains Data specific to the one cropped image
 */

open class ImageCropItem constructor(
    open val imagePath: String = "",
    open var croppedImagePath: String = "",
    open val type: CropSource = CropSource.GALLERY
) : BaseDataModel()
