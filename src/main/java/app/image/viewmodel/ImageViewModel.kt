/*
 * Open view model wrapping an ImageDataModel through the shared base class.
 */
package app.image.viewmodel

import app.databinding26.base.BaseViewModel
import app.image.model.ImageDataModel

open class ImageViewModel(dataModel: ImageDataModel) : BaseViewModel<ImageDataModel>(dataModel)
