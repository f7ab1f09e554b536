/*
 * Business-logic contract paired with SwatchView and SwatchPresenterView: it loads swatches,
 * tracks selection, runs the add-to-cart flow and shows the add-to-cart layout, and it also
 * receives zip code repository callbacks.
 */
package app.product.graphql

import addtocart.ZipCodeRepository
import app.mvp.ViperView
import app.swatch.model.SwatchSkuDataModel
import com.eldaza.models.responses.SamplesMetadata

interface SwatchInteractor : ViperView<SwatchView, SwatchPresenterView>,
        ZipCodeRepository.ZipCodeRepositoryCallback {

    fun updateSwatchSelection(swatch: SwatchSkuDataModel, current: Boolean)
    fun loadSwatches()
    fun onAddToCartStart()
    fun addSwatchToCart(swatch: SwatchSkuDataModel)
    fun onDetach()
    fun showSamples(swatches: Map<String?, Map<String, SwatchSkuDataModel>>, metadata: SamplesMetadata?)
    fun showAddToCartLayout()
}
