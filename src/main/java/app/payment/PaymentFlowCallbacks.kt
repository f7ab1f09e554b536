/*
 * Declares the hooks the payment flow calls on its host. They report whether payment is available,
 * show a prompt, an error or the payment sheet for an offer bundle, and ask the user to select or
 * edit an address.
 */
package app.payment

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.financing.offers.OfferBundle
import app.cyletra.callback.FlowCallback
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFAddress
import androidx.fragment.app.FragmentActivity

interface PaymentFlowCallbacks {
    fun isPaymentAvailable(): Boolean
    fun showPaymentPrompt(
        activity: FragmentActivity,
        eldazaFragmentManager: EldazaFragmentManager,
        title: String
    )
    fun showError(
        eldazaFragmentManager: EldazaFragmentManager,
        onClickLink: String,
        errorMessage: String
    )
    fun showPaymentSheet(
        activity: FragmentActivity,
        eldazaFragmentManager: EldazaFragmentManager,
        offerBundle: OfferBundle,
        listener: FlowCallback
    )
    /**
     * Address selection and address editing hand back the chosen or edited address through the
     * callback, not as a return value. Selection is given the current address id to start from.
     */
    fun requestAddressSelection(
        page: TrackablePage,
        fragment: EldazaBaseFragment,
        addressId: Long,
        callback: (WFAddress) -> Unit
    )
    fun requestAddressEdit(
        page: TrackablePage,
        fragment: EldazaBaseFragment,
        callback: (WFAddress) -> Unit
    )
}
