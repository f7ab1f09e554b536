package app.main.feature.common.util

import app.pdp.model.PDPImage
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Shows a product page image: by its URL, or by its IRE id; an empty source leaves the view as it is.
 */
fun WFSimpleDraweeView.bindImage(image: PDPImage) {
    when (val source = image.source) {
        is PDPImage.ImageSource.UrlSource -> setUrl(source.url)
        is PDPImage.ImageSource.IdSource -> setIreId(source.id)
        PDPImage.ImageSource.EmptySource -> Unit
    }
}
