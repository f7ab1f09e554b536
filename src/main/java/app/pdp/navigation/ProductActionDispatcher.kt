/*
 * Turns a recommendation selection into work on the cached product. Each selection observes the
 * product cache, and only a non-null product is passed to a ProductTypeCallback built with this
 * dispatcher and the selected type. The fragment manager, actions and tracking token are exposed
 * as internal properties, while the product cache stays private.
 */
package app.pdp.navigation

import com.eldaza.models.responses.WFProduct
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.RecommendationType
import app.tracking.TransactionToken
import app.ui.resources2.SelectionListener
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import app.common.util.extensions.ifNotNull

internal class ProductActionDispatcher(
    internal val fragmentManager: EldazaFragmentManager,
    internal val shim: PdpFragmentActions,
    internal val trackingInfo: TransactionToken,
    private val productCache: ObservableValue<WFProduct>,
) : SelectionListener {

    override fun onSelected(type: RecommendationType) {
        productCache.observe { wfProduct ->
            wfProduct.ifNotNull(ProductTypeCallback(this, type))
        }
    }
}
