/*
 * Data model holding one image URL; open, so subclasses may override it.
 */
package app.image.model

import app.databinding26.model.BaseDataModel

open class ImageDataModel(open val imageUrl: String) : BaseDataModel()
