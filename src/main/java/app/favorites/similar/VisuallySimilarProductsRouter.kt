/*
 * Carries out navigation requests on the hosting fragment: product options open a detail screen
 * built by the shim, login pushes the email entry screen, errors show a dialog with a back action,
 * and a chosen product opens the add-to-list bottom sheet. The add-to-list request is deferred
 * through a lifecycle observer when the fragment is not yet added. The add-to-list path and the
 * login path go through the fragment's own manager, so nothing happens there when that manager is
 * null.
 */
package app.favorites.similar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks.ActionCallback
import app.dialog.DialogFactory
import app.login.email.EmailChangeListener
import app.recommendations.R
import app.tracking.TransactionToken
import app.veldenix.shim.VisualRecommendationsShim
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.visualrecommendations.similarrecommendations.VisuallySimilarProductsFragment

class VisuallySimilarProductsRouter constructor(private val fragment: VisuallySimilarProductsFragment,
                                                private val visualRecommendationsShim: VisualRecommendationsShim,
                                                private val trackingInfo: TransactionToken)
    : FavoritesRouter {

    override fun showProductOptions(sku: String, options: List<WFProductOption>) {
        // The shim builds the detail fragment from the SKU and its options, and that fragment is
        // added on top of the current content.
        fragment.eldazaFragmentManager
                .addFragment(visualRecommendationsShim.createProductDetailFragment(sku, options))
    }

    override fun showLoginDialog(afterLoginListener: EmailChangeListener, failedLoginListener: ActionCallback) {
        fragment.eldazaFragmentManager?.pushContent(
                EnterEmailFragment.createFragment(afterLoginListener = afterLoginListener,
                    failedLoginListener = failedLoginListener))
    }

    override fun showError() {
        // When the fragment has no context, no error dialog is shown.
        fragment.context?.let {
            DialogFactory.createErrorDialogWithBackAction(it, R.string.visual_recommendations_unexpected_error_occurred).show()
        }
    }

    override fun onProduct(product: WFProduct) {
        // The sheet needs an added fragment. Until then the call waits for the fragment to
        // start, so it must be made from the main thread.
        if (fragment.isAdded) {
            // The transaction id is read when the sheet is actually shown, so a deferred call uses
            // the value current at start, not at the time of the request.
            val transactionId = trackingInfo.transactionId
            fragment.eldazaFragmentManager?.showDialogCallback(
                AddToListBottomSheetFragment.create(product, transactionId))
        } else { // fragment not attached yet, retry once it has started
            // Each call made before the fragment is added registers its own observer, so several
            // early calls each show a sheet once the fragment starts.
            fragment.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // isAdded is checked again because ON_START alone does not show that the sheet
                    // can be added.
                    if (event == Lifecycle.Event.ON_START && fragment.isAdded) {
                        // The observer removes itself before retrying so that it fires only once.
                        // The retry then takes the isAdded branch.
                        source.lifecycle.removeObserver(this)
                        onProduct(product)
                    }
                }
            })
        }
    }
}
