/*
 * Opens the collection screen for a product as a (WFProduct) -> Unit function, with the
 * recommendation type fixed at construction.
 */
package app.pdp.navigation

import com.eldaza.models.responses.WFProduct
import app.cart.model.RecommendationType
import app.core.collections.phone.editnumber.goToCollection

internal class ProductTypeCallback(
        private val productActionDispatcher: ProductActionDispatcher,
        private val type: RecommendationType
) : kotlin.Function1<WFProduct, kotlin.Unit> {
    override fun invoke(wfProduct: WFProduct) {
        // Shim, fragment manager and transaction id are read from the dispatcher each time this is
        // invoked.
        productActionDispatcher.shim.goToCollection(
                productActionDispatcher.fragmentManager,
                wfProduct,
                productActionDispatcher.trackingInfo.transactionId,
                type)
    }
}
