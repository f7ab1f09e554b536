/*
 * Implements ProductSaveListener by forwarding each event to PdpFragmentActions or to the
 * SwatchSelectionListener interactor, always with the same fragment manager. A saved product is
 * shared together with its transaction id. Adding to cart waits on the cached product observable
 * and passes that product and its sku to the interactor. Removing from cart first opens the
 * options flow under the favorites login path, then runs the add-to-cart path once an email change
 * is reported.
 */
package app.pdp.navigation

import com.eldaza.models.responses.WFProduct
import app.cart.dialog.EldazaFragmentManager
import app.di.providers.CollectionUtils
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.daltevel.save.ProductSaveListener
import app.swatches.callbacks.ProductCallback
import app.swatches.callbacks.SwatchSelectionListener
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import pdp.di.FlowUtils

internal class ListOneClickSaver(
        private val shim: PdpFragmentActions,
        private val fragmentManager: EldazaFragmentManager,
        private val productResponseCache: ObservableValue<WFProduct>,
        private val listOneClickSaveInteractor: SwatchSelectionListener
) : ProductSaveListener {

    override fun onProductSaved(product: WFProduct, transactionId: String) {
        shim.shareProduct(fragmentManager, product, transactionId)
    }

    override fun onAddToCart(router: ProductCallback, onSaveComplete: SwatchSelectionListener.BooleanResultListener) {
        productResponseCache.observe { wfProduct ->
            FlowUtils.withProduct(wfProduct) {
                // The non-null assertion throws if the observed product is null when this block
                // runs; that same value also supplies the sku.
                listOneClickSaveInteractor.onAddToCart(wfProduct!!, router,
                        wfProduct.sku, onSaveComplete)
            }
        }
    }

    override fun onRemoveFromCart(router: ProductCallback, onSaveComplete: SwatchSelectionListener.BooleanResultListener) {
        shim.openOptions(fragmentManager, object : EmailChangeListener {
            override fun onEmailChanged(emailAddress: String) {
                onAddToCart(router, onSaveComplete)

            }
        }, LoginPathType.FAVORITES)
    }

    companion object {
        const val SCREEN_NAME = ""
    }
}
