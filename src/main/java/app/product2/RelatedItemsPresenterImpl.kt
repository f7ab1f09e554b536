/*
 * Carries out the related-items routing and feedback calls for the fragment it wraps, keeping no
 * state beyond its constructor arguments. Most methods resolve text through the given resources or
 * the fragment's context, then hand a snackbar config, dialog or new fragment to the fragment's
 * eldazaFragmentManager. Navigation to the product page, cart, email entry and option selection is
 * delegated to the WarrantyTypes shim together with the page tracker, while close events go to the
 * ProductDetailsView tracker.
 */
package app.product2

import android.content.res.Resources
import android.view.HapticFeedbackConstants
import android.widget.Toast
import app.login.email.EmailChangeListener
import app.tracking.TransactionToken
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.dialog.MessageDialogFragment
import app.dialog.message.MessageDialog
import com.google.android.material.snackbar.Snackbar
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem
import d.a.warranty.api.WarrantyTypes
import scribe.page.TrackablePage
import com.eldaza.notifyme.NotifyMeFragment
import com.eldaza.relateditems.RelatedItemsFragment

internal class RelatedItemsPresenterImpl(
    private val fragment: RelatedItemsFragment,
    private val resources: Resources,
    private val trackingInfo: TransactionToken,
    private val relatedItemsShimImpl: WarrantyTypes,
    private val tracker: ProductDetailsView,
    private val scribeTracker: TrackablePage
) : RelatedItemsPresenter2 {

    /**
     * Resolves the text from the resource id first, then shows a long snackbar through the
     * fragment's manager.
     */
    override fun showErrorMessage(messageResId: Int) {
        val config = SnackbarConfig(
            message = resources.getString(messageResId),
            duration = Snackbar.LENGTH_LONG
        )
        fragment.eldazaFragmentManager.showSnackbar(config)
    }

    override fun showToast(resId: Int) {
        // Uses the application context; when the fragment has no activity the toast is skipped
        // silently.
        fragment.activity?.applicationContext?.let {
            Toast
                .makeText(it, resId, Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun addToCart(dataModel: RelatedProductItem) {
        // Pops the current back-stack entry first, then opens the product page for the item's sku
        // and eventId.
        fragment.eldazaFragmentManager.apply {
            popBackStack()
            with(relatedItemsShimImpl) {
                // Inside with(relatedItemsShimImpl) a bare this would be the shim, so this@apply
                // is needed to pass the fragment manager.
                showPdp(
                    this@apply,
                    dataModel.sku,
                    dataModel.eventId,
                    scribeTracker
                )
            }
        }
    }

    override fun showCartDrawer() {
        val wfm = fragment.eldazaFragmentManager
        // With no manager, nothing is popped and the cart is not shown.
        if (wfm != null) {
            wfm.popBackStack()
            relatedItemsShimImpl.showCart(wfm, resources, scribeTracker)
        }
    }

    override fun setListener(listener: EmailChangeListener) {
        // Opens the email-entry screen through the shim and passes the listener on to it.
        relatedItemsShimImpl.showEnterEmail(fragment.eldazaFragmentManager, listener, scribeTracker)
    }

    override fun showNotifyMe(dataModel: RelatedProductItem) {
        // The third argument is a fixed false; the fragment is then opened with the page tracker
        // attached.
        val notifyMeFragment = NotifyMeFragment.newInstance(
            dataModel.sku,
            dataModel.selectedOptionsString,
            false
        )
        fragment.eldazaFragmentManager.openWithTracker(notifyMeFragment, scribeTracker)
    }

    override fun onWarrantyClosed(routedFromArgs: String) {
        // Records a close event through the tracker's showError, whose event name depends on
        // routedFromArgs.
        tracker.showError(routedFromArgs)
    }

    override fun goBack() {
        // The close event is recorded only when a warranty selection listener is set, and before
        // the back press is handled.
        if (fragment.selectWarrantyListener != null) {
            tracker.showError(fragment.routedFromArgs)
        }
        fragment.onBackPressed()
    }

    override fun performHapticFeedback() {
        // A missing activity or window makes this a no-op.
        val window = fragment.activity?.window
        window?.let {
            it.decorView?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }

    override fun onWarrantyError(message: String?) {
        // A null message falls back to the unexpected-error text; the title is always the
        // related-items error string.
        MessageDialog(
            fragment.context,
            resources.getString(StringIds.related_items_error),
            message
                ?: resources.getString(StringIds.related_items_unexpected_error_occurred)
        ).show()
    }

    override fun showDialogWithAction(messageResId: Int, ctaTextResId: Int, onActionClick: () -> Unit) {
        // requireContext throws IllegalStateException when the fragment is not attached, unlike
        // the nullable lookups elsewhere in this class.
        val ctx = fragment.requireContext()

        // Shown as a long snackbar whose CTA runs onActionClick; no dialog is created.
        val config = SnackbarConfig(
            message = ctx.getString(messageResId),
            ctaText = ctx.getString(ctaTextResId),
            action = onActionClick,
            duration = Snackbar.LENGTH_LONG
        )
        fragment.eldazaFragmentManager.showSnackbar(config)
    }

    override fun openUrl(url: String) {
        // Only sets the url as the manager's subtitle, skipped when the manager is null.
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    override fun selectOption(
        relatedProduct: RelatedProductItem,
        relatedProductOption: ProductOptionCategoryItem,
        listener: WarrantyTypes.Item
    ) {
        with(relatedItemsShimImpl) {
            showOptionSelect(
                relatedProduct.product,
                relatedProductOption.category,
                resources,
                fragment.eldazaFragmentManager,
                listener,
                trackingInfo.transactionId,
                scribeTracker
            )
        }
    }

    override fun showOptionNotSelected(dataModel: RelatedProductItem) {
        //Show message to user that they need to select an option, naming the first unselected option category.
        val message = resources
            .getString(
                StringIds.related_items_please_select_option,
                dataModel.primaryCategoryName
            )
        // The dialog has no negative button, allows rotation, and is opened with the page tracker.
        val dialog = MessageDialogFragment.Builder(
            StringIds.relateditems_domain_option_not_selected,
            message
        ).hideNegative().allowRotation().build()

        fragment.eldazaFragmentManager.openWithTracker(dialog, scribeTracker)
    }
}
