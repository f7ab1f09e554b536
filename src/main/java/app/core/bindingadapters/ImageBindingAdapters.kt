package app.core.bindingadapters

import com.eldaza.component.foundational.image.ImageComponent

/** Binding adapters of the image component. */
object ImageBindingAdapters {

    /** The image component shows the image of [imageId] (its ire id), keeping the view model it has. */
    @JvmStatic
    fun setImageId(image: ImageComponent, imageId: String?) {
        val viewModel = image.componentViewModel as? ImageComponent.ImageViewModel ?: ImageComponent.ImageViewModel()
        viewModel.imageIreId = imageId.orEmpty()
        image.componentViewModel = viewModel
    }
}
