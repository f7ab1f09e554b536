package com.eldaza.pdp.common.image

import app.pdp.model.PDPImage
import com.eldaza.component.foundational.image.ImageComponent

/**
 * Shows a product page image: an image id through the image service's id, a url as it is; an empty
 * source leaves the view model unchanged.
 */
fun ImageComponent.ImageViewModel.setProductImage(image: PDPImage) {
    when (val source = image.source) {
        is PDPImage.ImageSource.IdSource -> imageIreId = source.id.toString()
        is PDPImage.ImageSource.UrlSource -> imageUrl = source.url
        PDPImage.ImageSource.EmptySource -> Unit
    }
}
