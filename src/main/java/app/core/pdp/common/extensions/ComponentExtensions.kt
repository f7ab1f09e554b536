package app.core.pdp.common.extensions

import android.view.View
import app.pdp.model.PDPImage
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import d.a.z.optional.Optional

/**
 * Shows the product image: an address image by its URL, an id image by its id. An empty or null
 * image leaves the view model as it is.
 */
fun ImageComponent.ImageViewModel.bindImage(image: PDPImage?) {
    when (val source = image?.source) {
        is PDPImage.ImageSource.UrlSource -> imageUrl = source.url
        is PDPImage.ImageSource.IdSource -> imageIreId = source.id.toString()
        else -> Unit
    }
}

/**
 * Gives the image view a new view model that shows the product image.
 */
fun ImageComponent.bindImageView(image: PDPImage) {
    componentViewModel = ImageComponentFactory.createImage().apply { bindImage(image) }
}

/**
 * Runs block with the text when it is present and not empty.
 */
fun Optional<String>.letIfNotEmpty(block: (String) -> Unit) {
    if (this is Optional.Present && value.isNotEmpty()) block(value)
}

/**
 * Shows the view with the text, set through setText, when the text is present and not empty;
 * hides it otherwise.
 */
fun TextComponent.bindTextView(text: Optional<String>, setText: (String) -> Unit) {
    visibility = View.GONE
    text.letIfNotEmpty {
        setText(it)
        visibility = View.VISIBLE
    }
}
