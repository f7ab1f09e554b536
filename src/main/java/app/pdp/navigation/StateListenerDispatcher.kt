/*
 * Implements the product page listener by delegating to a view model and to fragment actions. A
 * snackbar request is handed to the view model with the related-items listener. Navigation
 * observes the service state and, on each emission, reads the current product and zip code to open
 * the price history.
 */
package app.pdp.navigation

import app.assembly.AssemblySelectionListener
import app.cart.dialog.EldazaFragmentManager
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.pdp.state.mutable.PdpSubjects
import app.product2.RelatedItemsListener
import app.ui.layouts.PdpListener
import app.pdp.asSuccess
import app.notifications.phone.editnumber.getBaseSku
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions

internal class StateListenerDispatcher(
    private val stateCache: ObservableValue<PdpServiceState>,
    private val productCache: ObservableValue<ProductDataModel>,
    private val fragmentManager: EldazaFragmentManager,
    private val helper: ProductPageViewModel,
    private val shim: PdpFragmentActions,
    private val observableState: PdpSubjects,
) : PdpListener {

    override fun showSnackbar(listener: RelatedItemsListener) {
        helper.loadProductData(listener)
    }

    override fun navigateTo(listener: AssemblySelectionListener) {
        stateCache.observe { state ->
            val product = productCache.get()
            // A null state or missing shipping info becomes an empty list, so price history can
            // still open with no selection ids.
            val selections = state?.shippingInfo?.selections ?: emptyList()
            val selectionIds = selections.map { it.value.id }
            // Nothing is shown until the product data model is available
            if (product != null) {
                val sku = product.getBaseSku()
                // The zip code counts as present only when its value exists and asSuccess()
                // returns non-null for it.
                val hasZipCode = observableState.zipCode.value?.asSuccess() != null
                shim.showPriceHistory(fragmentManager, sku, hasZipCode, selectionIds.map { it.toInt() }, listener)
            }
        }
    }
}
