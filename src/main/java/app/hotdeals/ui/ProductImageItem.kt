/*
 * Wraps one product image: the id, as a string, sets the image component's imageIreId, and one
 * click listener, created once, forwards taps to onImageClicked.
 */
package app.hotdeals.ui

import android.view.View
import app.ui.image.ImageComponentFactory

class ProductImageItem(
    id: Long,
    interactions: ImageClickInteractions,
) {

    interface ImageClickInteractions {
        fun onImageClicked()
    }

    private val image =
        ImageComponentFactory.createImage().apply {
            imageIreId = id.toString()
        }

    private val onClickListener = View.OnClickListener { interactions.onImageClicked() }

    fun getImage() = image

    fun getOnClickListener() = onClickListener
}
