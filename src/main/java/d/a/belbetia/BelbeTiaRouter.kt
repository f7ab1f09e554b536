/*
 * Turns view commands into navigation. The warranty FAQ and the cart are opened through the dialog
 * shim. Learn-more content is pushed onto the fragment's manager. Messages are shown as dialogs.
 * Zip code dialog calls are delegated to addToCartRouterDelegate.
 */
package d.a.belbetia

import android.content.res.Resources
import addtocart.ZipCodeDialogView
import app.cart.model.AddToCartDataModel
import byo.learnmore.ui.LearnMoreFragment
import app.byo.model.RetainedStateDataModel
import belbetia.BelbeTiaDialogShim
import app.dialog.message.MessageDialog
import app.navigation.WarrantyCartNavigator
import com.eldaza.belbetia2.BelbeTiaFragment
import dagger.Lazy

internal class BelbeTiaRouter(
        private val fragment: BelbeTiaFragment,
        private val addToCartRouterDelegate: ZipCodeDialogView,
        private val retainedStateDataModelLazy: Lazy<RetainedStateDataModel>,
        private val shim: BelbeTiaDialogShim
) : BelbeTiaView, ZipCodeDialogView by addToCartRouterDelegate {

    override fun showDetails(transactionId: String, addToCartDataModel: AddToCartDataModel, resources: Resources) {
        val fragmentManager = fragment.getEldazaFragmentManager()
        (shim as WarrantyCartNavigator).showWarrantyFaq(fragmentManager, transactionId, addToCartDataModel)
    }

    override fun showServiceOptions(title: String, content: List<String>) {
        // When the fragment has no manager, nothing is shown and the call is silently dropped.
        fragment.eldazaFragmentManager?.let {
            val learnMoreFragment = LearnMoreFragment.newInstance(content)
            learnMoreFragment.title = title
            it.pushContent(learnMoreFragment)
        }
    }

    override fun hideLoading() {
        // The current screen is popped first. After that, only a first opening continues to the
        // cart. A reopened flow instead just flags the result view model as updated.
        fragment.onBackPressed()
        if (!retainedStateDataModelLazy.get().reopened) {
            val fragmentManager = fragment.getEldazaFragmentManager()
            (shim as WarrantyCartNavigator).showCartFragment(fragmentManager, "BYO_CONTINUE_TO_CART")
        } else {
            fragment.resultViewModel.setUpdated(true)
        }
    }

    fun goBack() {
        fragment.onBackPressed()
    }

    override fun showMessage(errorString: String?, errorMessage: String, shouldGoBack: Boolean) {
        val dialog = MessageDialog(fragment.context, errorString, errorMessage).also {
            // The action dismisses the dialog before optionally going back, and it runs only when
            // the user triggers it.
            it.action = {
                it.dismiss()
                if (shouldGoBack) {
                    goBack()
                }
            }
        }
        dialog.show()
    }
}
