package app.favorites.similar

import android.os.Handler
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

/**
 * Routes the recommendations screen to product options, login, errors and the add-to-list sheet,
 * all through the hosting fragment.
 */
class VisuallySimilarProductsRouter constructor(private val fragment: VisuallySimilarProductsFragment,
                                                private val visualRecommendationsShim: VisualRecommendationsShim,
                                                private val trackingInfo: TransactionToken)
    : FavoritesRouter {

    override fun showProductOptions(sku: String, options: List<WFProductOption>) {
        fragment.eldazaFragmentManager
                .addFragment(visualRecommendationsShim.createProductDetailFragment(sku, options))
    }

    override fun showLoginDialog(afterLoginListener: EmailChangeListener, failedLoginListener: ActionCallback) {
        // If the fragment has no manager, nothing is pushed.
        fragment.eldazaFragmentManager?.pushContent(
                EnterEmailFragment.createFragment(afterLoginListener = afterLoginListener,
                    failedLoginListener = failedLoginListener))
    }

    override fun showError() {
        // With no context, no error dialog appears.
        fragment.context?.let {
            DialogFactory.createErrorDialogWithBackAction(it, R.string.visual_recommendations_unexpected_error_occurred).show()
        }
    }

    override fun onProduct(product: WFProduct) {
        // The sheet needs an added fragment. Until then the call repeats every 250 ms on the
        // calling thread's looper, so it must be made from a thread that has one.
        if (fragment.isAdded) {
            val transactionId = trackingInfo.transactionId
            fragment.eldazaFragmentManager?.showDialogCallback(
                AddToListBottomSheetFragment.create(product, transactionId))
        } else { // fragment not attached yet, retry after a delay
            Handler().postDelayed({ onProduct(product) }, 250)
        }
    }
}
