/*
 * Combines a ViperView tied to ProductOptionPresenter and ProductOptionRouter with the swatch
 * grid, swatch image, option and match interaction interfaces. It adds callbacks for a preview
 * bitmap, closing the preview, back presses and retry.
 */
package app.evsarex

import android.graphics.Bitmap
import app.evsarex.bricks.match.MatchViewModel
import app.evsarex.bricks.selector.ProductOptionViewModel
import app.evsarex.bricks.selector.SwatchImageViewModel
import app.evsarex.bricks.selector.SwatchMaterialViewModel
import app.mvp.ViperView

interface ProductOptionInteractor :
    ViperView<ProductOptionPresenter, ProductOptionRouter>,
    SwatchMaterialViewModel.SwatchGridInteractions,
    SwatchImageViewModel.SwatchImageInteractions,
    ProductOptionViewModel.OptionInteractions,
    MatchViewModel.MatchInteractions {

    fun setPreviewImage(bitmap: Bitmap?)

    fun onPreviewClosed()

    fun onBackPressed()

    fun onRetry()
}
