/*
 * Declares the product option screen view. It reports whether it is empty and shows the selector
 * list, the swatch grid, a material description dialog and a match. It drives the image preview
 * from a URL map, a per-material URL update and a Fresco controller listener.
 */
package app.evsarex

import android.graphics.Bitmap
import app.evsarex.bricks.match.MatchViewModel
import app.evsarex.bricks.selector.ProductOptionViewModel
import app.evsarex.bricks.selector.SwatchMaterialViewModel
import app.mvp.TransactionBackNavigable
import com.facebook.drawee.controller.ControllerListener

interface ProductOptionView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun showSelectorList(options: List<ProductOptionViewModel>)
    fun showMaterialDescriptionDialog(title: String, message: String)
    fun showSelectorGrid(swatches: List<SwatchMaterialViewModel>)
    fun updateImagePreviewUrl(url: String, selectedMaterial: String)
    fun showMatchTo(match: MatchViewModel)
    fun setupImagePreview(urlMap: Map<String, String>, onImageLoaded: (Bitmap) -> Unit)
    fun setFrescoController(controller: ControllerListener<Any>)
}
