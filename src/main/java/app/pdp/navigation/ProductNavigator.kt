/*
 * Carries out add-to-cart navigation for the product page by forwarding each request to
 * PdpFragmentActions or the fragment manager. The login provider, basket repository, cached data
 * model and cached service state decide which screen opens or supply its arguments. Snackbars are
 * built from either a given message or a string resource.
 */
package app.pdp.navigation

import android.content.res.Resources
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.pdp.camera.Callback
import app.notifications.phone.editnumber.getBaseSku
import app.core.checkout.R
import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import d.a.z.addtocart.AddToCartNavigator
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import app.common.optional.valueOrDefault
import app.pdp.model.PDPProductDataModel as ProductDataModel
import d.a.z.optional.Optional
import app.pdp.servicestate.PdpServiceState
import com.google.android.material.snackbar.Snackbar

class ProductNavigator(
    private val fragmentManager: EldazaFragmentManager,
    private val shim: PdpFragmentActions,
    private val basketHelper: BasketRepository,
    private val loginStateProvider: LoginStateProvider,
    private val pdpProductDataModelCache: ObservableValue<ProductDataModel>,
    private val stateCache: ObservableValue<PdpServiceState>,
    private val resources: Resources,
) : AddToCartNavigator {
    override fun openCartWithOptions(
        productUrl: String,
        productTitle: Optional<String>,
        listener: () -> Unit,
        openInBrowseListener: Callback,
    ) {
        // The decision is made inside the basket callback. When logged-out carts are enabled and
        // nobody is logged in, the overlay with the browse listener appears. In every other case,
        // including a disabled setting, the action is confirmed with the URL, the title (an absent
        // one is passed as an empty string) and the listener.
        basketHelper.checkLoggedOutCartEnabled {loggedOutCartStatus ->
            if (loggedOutCartStatus && !loginStateProvider.isLoggedIn()) {
                shim.showOverlay(fragmentManager, openInBrowseListener)
            } else {
                shim.confirmAction(
                    fragmentManager,
                    productUrl,
                    productTitle.valueOrDefault("", IdentityStringMapper),
                    listener,
                )
            }
        }
    }

    override fun showErrorMessage(message: String) {
        // Errors use a long duration, whereas the add-to-cart snackbar uses an indefinite one that
        // stays until it is dismissed.
        fragmentManager.showSnackbar(SnackbarConfig(message = message, duration = Snackbar.LENGTH_LONG))
    }

    override fun onDismiss() {
        fragmentManager.closeFragment()
    }

    override fun showProgress() {
        // Opens a URL for the cached model's base SKU and the current shipping selection summary,
        // which may be null. If no model is cached, nothing happens.
        pdpProductDataModelCache.get()?.let { option ->
            shim.openUrl(fragmentManager, option.getBaseSku(), stateCache.get()?.shippingInfo?.selectionSummary)
        }
    }

    override fun openCart() {
        shim.onShow(fragmentManager)
    }

    override fun showAddToCartSnackbar() {
        fragmentManager.showSnackbar(
            SnackbarConfig(
                message = resources.getString(R.string.domain_checkout_basket_add_and_show_request_message),
                duration = Snackbar.LENGTH_INDEFINITE,
            ))
    }
}
