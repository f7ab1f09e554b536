/*
 * Handles navigation for the swatches screen: opening a details fragment for a chosen swatch,
 * showing a two-button success dialog after samples are added to the cart, and sending the zip
 * code drawer request to the shim's email entry. All other AddToCartRouterView calls are forwarded
 * unchanged to the delegate through Kotlin interface delegation. The dialog and its result
 * listener are linked only by the shared request key, so both must use the same constant.
 */
package app.product.graphql

import android.content.res.Resources
import android.os.Bundle
import com.eldaza.jossandmain.R
import app.cart.model.AddToCartDataModel
import app.dialog.DialogButtonFragment
import app.productdetails.model.ProductDetailsModel
import app.resources.SwatchPresenterContract
import addtocart.ZipCodeDialogView as AddToCartRouterView
import com.eldaza.evsarex.details.EvsaRexDetailsFragment
import com.eldaza.swatches.swatchasskus.SwatchesFragment

internal class SwatchesRouter(private val fragment: SwatchesFragment,
        private val tracker: SwatchListView,
        private val resources: Resources,
        private val addToCartRouterDelegate: AddToCartRouterView,
        private val shim: SwatchPresenterContract) : AddToCartRouterView by addToCartRouterDelegate, SwatchPresenterView {

    override fun setSwatchListener(swatchDataModel: ProductDetailsModel) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val transactionId = fragment.transactionId
        val detailsFragment = EvsaRexDetailsFragment().apply {
            this.swatchDataModel = swatchDataModel
            title = swatchDataModel.name
            // Inside apply, a bare transactionId resolves to the local value read above rather
            // than to the new fragment's own property, so this copies the host fragment's id to
            // the details screen.
            this.transactionId = transactionId
        }
        eldazaFragmentManager.showFragment(detailsFragment)
    }

    override fun setSampleCount(numberOfSwatches: Int) {
        // The count both selects the plural form and fills the format argument, so 1 picks the
        // singular wording and 3 gives the plural wording with 3 in it.
        val addToCartSuccessMessage = resources.getQuantityString(R.plurals.swatches_number_of_samples_added_to_cart, numberOfSwatches, numberOfSwatches)
        val addToCartSuccessTitle = resources.getString(R.string.swatches_success)
        // Leaves the swatches screen and opens the cart when the positive dialog button was chosen
        fragment.activity?.supportFragmentManager
            ?.setFragmentResultListener(SWATCHES_ADDTOCART_RESULT_KEY, fragment) { _, bundle ->
                val navigateToCart = bundle.getString("selected_button") == DialogButtonFragment.DialogResultButton.PositiveButton.toString()
                // This runs for either button, so the swatches screen closes even when the
                // dialog's close button is chosen.
                fragment.onBackPressed()
                if (navigateToCart) {
                    addToCartRouterDelegate.dismissDrawer()
                }
            }
        val addToCartSuccessDialog = DialogButtonFragment().apply {
            arguments = Bundle().apply {
                putParcelable("dialog_config", DialogButtonFragment.DialogConfig(
                        requestKey = SWATCHES_ADDTOCART_RESULT_KEY,
                        titleString = addToCartSuccessTitle,
                        contentString = addToCartSuccessMessage,
                        positiveButtonTextResId = R.string.swatches_continue_to_cart,
                        negativeButtonTextResId = R.string.swatches_close
                )
                )
            }
        }
        fragment.eldazaFragmentManager?.showDialogCallback(addToCartSuccessDialog)
    }

    override fun showPdpZipCodeDrawer(addToCartDataModel: AddToCartDataModel) {
        // This method is overridden rather than forwarded, so the request goes to the shim with
        // the model's after-login listener instead of to the delegate.
        shim.showEnterEmail(fragment.eldazaFragmentManager, addToCartDataModel.afterLoginListener)
    }

    companion object {
        private const val SWATCHES_ADDTOCART_RESULT_KEY = "swatchesAddToCart"
    }
}
