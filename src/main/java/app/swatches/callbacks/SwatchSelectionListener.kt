/*
 * Listener for a swatch selection flow that gets the loaded swatches with optional cart items,
 * selection changes and timer ticks that carry a nearest ship date and a list position, the start
 * of loading, and three kinds of error. Product selection and add to cart both pass a
 * ProductCallback and a SKU, and add to cart also passes a BooleanResultListener for its boolean
 * outcome.
 */
package app.swatches.callbacks

import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFProduct
import d.a.v2.listmodels.BrareFenDataModel

interface SwatchSelectionListener {

    fun onSwatchesLoaded(swatches: MutableList<BrareFenDataModel>, cartItems: List<FavoritesItemInterface>?)
    fun onSelectionChanged(ideaItem: BrareFenDataModel, position: Long, nearestShipDate: String)
    fun onLoadStart()
    fun onTimerTick(nearestShipDate: String, positionInList: Long)
    fun onError(error: Throwable)

    fun onFailure(error: Throwable)
    fun onNetworkError(error: Throwable)
    fun onProductSelected(wfProduct: WFProduct,
                          productCallback: ProductCallback,
                          sku: String)
    fun onAddToCart(wfProduct: WFProduct,
                    productCallback: ProductCallback,
                    sku: String,
                    booleanResultListener: BooleanResultListener)

    interface BooleanResultListener {
        fun onResult(result: Boolean)
    }
}
