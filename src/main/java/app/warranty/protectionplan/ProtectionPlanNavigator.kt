/*
 * Turns Protection Plan router calls into actions on the hosting fragment: going back, opening the
 * warranty FAQ through the basket marker, and showing error dialogs through the fragment's
 * eldazaFragmentManager. setLoading and showErrorDialog both build a one-button error dialog. Only
 * setLoading can close the screen afterwards, when shouldClose is true, either from the confirm
 * button or from a dismissal.
 */
package app.warranty.protectionplan

import app.cart.basket.BasketMarker
import app.cart.model.AddToCartDataModel
import app.tracking.TransactionToken
import app.dialog.MessageDialogFragment
import app.navigation.FragmentNavigator
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.WFProduct
import com.eldaza.warranties.protectionplan.ProtectionPlanFragment

/**
 * Handles navigation and error dialogs for the Protection Plan screen
 */
internal class ProtectionPlanNavigator(
    private val fragment: ProtectionPlanFragment,
    private val cartShim: BasketMarker,
    private val trackingInfo: TransactionToken
) : ProtectionPlanRouter {

    /**
     * Requires cartShim to be a FragmentNavigator; any other BasketMarker fails the cast at runtime.
     */
    override fun openProductPage(product: WFProduct) {
        (cartShim as FragmentNavigator).showWarrantyFaq(
            trackingInfo.transactionId,
            AddToCartDataModel(product),
            fragment.eldazaFragmentManager)
    }

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun setLoading(shouldClose: Boolean) {
        // Builds the generic unexpected-error dialog from two string resources rather than any
        // loading indicator; shouldClose only decides whether leaving the dialog also leaves the
        // screen.
        val dialogFragment = MessageDialogFragment.Builder(R.string.warranties_error, R.string.warranties_unexpected_error_occurred)
            .apply {
                // this@ProtectionPlanNavigator is needed because inside apply, this refers to the
                // Builder.
                setPositiveButtonClickListener { closeOnConfirm(shouldClose, this@ProtectionPlanNavigator) }
                setOnDismissListener { closeOnCancel(shouldClose, this@ProtectionPlanNavigator) }
                hideNegative()
            }.build()

        // When eldazaFragmentManager is null, no dialog is shown and nothing closes.
        fragment.eldazaFragmentManager?.showDialogCallback(dialogFragment)
    }

    override fun showErrorDialog(errorMessage: String) {
        // Uses the caller's message as the body; no listeners are set, so closing this dialog
        // never leaves the screen.
        val dialogFragment = MessageDialogFragment.Builder(R.string.warranties_error, errorMessage).hideNegative().build()

        fragment.eldazaFragmentManager?.showDialogCallback(dialogFragment)
    }

    /**
     * Identical to closeOnCancel; both go back only when shouldClose is true.
     */
    private fun closeOnConfirm(shouldClose: Boolean, navigator: ProtectionPlanNavigator) {
        if (shouldClose) {
            navigator.fragment.onBackPressed()
        }
    }

    private fun closeOnCancel(shouldClose: Boolean, navigator: ProtectionPlanNavigator) {
        if (shouldClose) {
            navigator.fragment.onBackPressed()
        }
    }
}
