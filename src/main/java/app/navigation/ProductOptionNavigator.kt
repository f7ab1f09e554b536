/*
 * Routes option-select, product and notify-me requests that come from related items. Option
 * selection and product navigation are forwarded to the injected BasketMarker cast to
 * FragmentNavigator. That object must therefore implement FragmentNavigator, or the cast throws
 * ClassCastException.
 */
package app.navigation

import app.cart.basket.BasketMarker
import app.cart.dialog.EldazaBaseFragment
import app.cart.model.ProductOptionDataModel
import app.pdp.camera.PdpHelper
import app.relateditems.RelatedItemsShim
import com.eldaza.models.responses.WFProductOption
import com.eldaza.notifyme.NotifyMeFragment
import java.util.Objects

class ProductOptionNavigator(private val cartShim: BasketMarker) : RelatedItemsShim {

    fun showOptionSelect(fragment: EldazaBaseFragment, productOptionDataModel: ProductOptionDataModel, transactionId: String, onOptionSelectedListener: (String, WFProductOption) -> Unit) {
        // Overwrites the product held by the shared PdpHelper instance before the request is
        // forwarded.
        PdpHelper.instance.product = productOptionDataModel.wfProduct
        (cartShim as FragmentNavigator).showOptionSelect(fragment, productOptionDataModel, transactionId, onOptionSelectedListener)
    }

    fun navigateToProduct(fragment: EldazaBaseFragment, eventId: Long, sku: String) {
        (cartShim as FragmentNavigator).navigateToProduct(fragment, eventId, sku)
    }

    fun showNotifyMe(fragment: EldazaBaseFragment, sku: String, selectedOptionsString: String) {
        Objects.requireNonNull(cartShim as FragmentNavigator)
        val notifyMeFragment = NotifyMeFragment.newInstance(sku, selectedOptionsString, false)
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // When the fragment has no fragment manager, no error is raised and the notify-me dialog
        // is simply not shown.
        if (eldazaFragmentManager != null) {
            eldazaFragmentManager.showDialogCallback(notifyMeFragment)
        }
    }
}
