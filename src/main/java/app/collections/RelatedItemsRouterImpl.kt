/*
 * The notify-me screen and both dialogs are built here rather than through the navigator. The
 * options screen also receives the transaction id of the tracking token.
 */
package app.collections

import android.content.res.Resources
import app.dialog.MessageDialogFragment
import app.dialog.message.MessageDialog
import app.login.email.EmailChangeListener
import app.pdp.camera.PdpHelper
import app.productoptions.ProductOptionSelectionListener
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem
import app.tracking.TransactionToken
import com.eldaza.collections.CollectionsFragment
import com.eldaza.notifyme.NotifyMeFragment

/**
 * The product, option, sign-in and cart screens open through shim; screens open on the collections
 * fragment's manager.
 */
class RelatedItemsRouterImpl(private val fragment: CollectionsFragment, private val resources: Resources, private val trackingInfo: TransactionToken, private val shim: RelatedItemsNavigator) : RelatedItemsRouter {
    override fun showProductDetails(item: RelatedProductItem) {
        shim.showRelatedPdp(fragment.eldazaFragmentManager, item)
    }

    override fun showProductOptions(item: RelatedProductItem, category: ProductOptionCategoryItem, optionSelectedListener: ProductOptionSelectionListener) {
        // Stores the item's product on the shared PdpHelper instance before the options screen
        // opens, replacing any product set there earlier.
        PdpHelper.instance.product = item.product
        shim.showRelatedOptions(fragment.eldazaFragmentManager, item, category, optionSelectedListener, trackingInfo.transactionId)
    }

    override fun showLogin(listener: EmailChangeListener) {
        shim.showEnterEmail(fragment.eldazaFragmentManager, listener)
    }

    override fun showNotifyMe(item: RelatedProductItem) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val notifyMeFragment = NotifyMeFragment.newInstance(item.sku, item.selectedOptionsString, false)
        eldazaFragmentManager.showDialogCallback(notifyMeFragment)
    }

    override fun showBasket() {
        shim.showCart(fragment.eldazaFragmentManager)
    }

    override fun showErrorDialog(errorMessage: String) {
        val errorDialog = MessageDialog(fragment.context, resources.getString(R.string.collections_error), errorMessage)
        // Confirming the error both closes the dialog and backs out of the collections fragment,
        // so an error leaves the screen.
        errorDialog.action = {
            errorDialog.dismiss()
            fragment.onBackPressed()
        }
        errorDialog.show()
    }

    override fun showSelectOptionDialog(item: RelatedProductItem) {
        val fm = fragment.eldazaFragmentManager
        // Builds a single-button dialog that names the item's primary option category, for example
        // Size when primaryCategoryName is Size. The dialog is allowed to survive rotation.
        val dialog = MessageDialogFragment.Builder(R.string.relateditems_domain_option_not_selected,
                resources.getString(R.string.collections_please_select_option, item.primaryCategoryName))
                .hideNegative()
                .allowRotation()
                .build()
        fm.showDialogCallback(dialog)
    }

}
