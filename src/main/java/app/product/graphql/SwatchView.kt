/*
 * Presenter contract bound to SwatchDisplay and SwatchPresenterView. It receives material groups
 * keyed by a nullable material name, sample-count and price totals for the header, cart brick
 * additions and removals, add-to-cart start and end, and detach.
 */
package app.product.graphql

import app.mvp.ViperPresenter
import app.swatch.model.SwatchSkuDataModel

interface SwatchView: ViperPresenter<SwatchDisplay, SwatchPresenterView> {

    fun showSwatchMaterials(materialMap: Map<String?, Map<String, SwatchSkuDataModel>>)
    fun updateSamplesSelectedHeader(numberOfSamples: Int, price: Double)
    fun addSwatchToCartBrick(swatchDataModel: SwatchSkuDataModel)
    fun removeSwatchFromCartBrick(swatchDataModel: SwatchSkuDataModel)
    fun onAddToCartStart()
    fun showToast(message: String)
    fun setATCLoadingEndState()
    fun enableATCButton()
    fun onDetach()
}
