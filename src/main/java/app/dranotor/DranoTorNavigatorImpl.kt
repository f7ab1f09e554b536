/*
 * Turns protection plan navigation requests into calls on the hosting fragment: going back,
 * handing on a URL, and showing an error dialog whose buttons may lead back. All three reach the
 * fragment's manager through a null-safe call, so they do nothing when the fragment has no
 * manager.
 */
package app.dranotor

import app.ui.binding4.ProtectionPlanStrings
import app.dialog.MessageDialogFragment
import app.cart.basket.BasketMarker
import app.tracking.TransactionToken
import com.eldaza.warranties.dranotor.DranoTorFragment

class DranoTorNavigatorImpl(
    private val fragment: DranoTorFragment,
    private val cartShim: BasketMarker,
    private val trackingInfo: TransactionToken
) : ProtectionPlanRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun openUrl(url: String) {
        // Passes the url to the fragment manager's setSubtitle.
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    /**
     * Builds a generic unexpected-error dialog with only a positive button. When enabled is true,
     * both confirming and dismissing it send the fragment back. When it is false, the dialog just
     * closes.
     */
    override fun setContinueEnabled(enabled: Boolean) {
        val dialog = MessageDialogFragment.Builder(
            ProtectionPlanStrings.warranties_error,
            ProtectionPlanStrings.warranties_unexpected_error_occurred
        ).apply {
            setPositiveButtonClickListener { onDialogConfirm(enabled) }
            setOnDismissListener { onDialogDismiss(enabled) }
            hideNegative()
        }.build()
        // If eldazaFragmentManager is null, no dialog is shown.
        fragment.eldazaFragmentManager?.showDialogCallback(dialog)
    }

    private fun onDialogConfirm(enabled: Boolean) {
        if (enabled) {
            fragment.onBackPressed()
        }
    }


    private fun onDialogDismiss(enabled: Boolean) {
        if (enabled) {
            fragment.onBackPressed()
        }
    }
}
