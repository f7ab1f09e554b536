/*
 * Turns related-items presenter requests into navigation, option pickers, dialogs and a snackbar
 * on the hosting CartRelatedItemsFragment. Navigation and option picking go through the shim.
 * Dialogs are built with MessageDialogFragment.Builder, each with its negative button hidden. The
 * class keeps no state of its own, so its methods can be called in any order.
 */
package app.relateditems

import android.content.res.Resources
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.cart.model.ProductOptionDataModel
import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.model.RelatedProductOptionDataModel
import app.dialog.MessageDialogFragment
import app.navigation.ProductOptionNavigator as RelatedItemsShimImpl
import app.tracking.TransactionToken
import com.eldaza.cartrelateditems.CartRelatedItemsFragment
import com.eldaza.models.responses.WFProductOption
import device.identity.DeviceIdentity

/**
 * Every call casts cartRelatedItemsShim to RelatedItemsShimImpl, so the constructor must receive
 * that type. Any other RelatedItemsShim throws ClassCastException on first use. Dialogs and
 * snackbars are skipped silently when eldazaFragmentManager is null.
 */
internal class RelatedItemsActions(
    private val resources: Resources,
    private val fragment: CartRelatedItemsFragment,
    private val cartRelatedItemsShim: RelatedItemsShim,
    private val trackingInfo: TransactionToken,
    private val deviceInfoUtil: DeviceIdentity
) : RelatedItemsView {

    /**
     * Passes the product's sku and its selected options, flattened by getSelectedOptionsString, to
     * the shim's showNotifyMe, with the fragment as host.
     */
    override fun openProductPage(dataModel: RelatedProductDataModel) {
        (cartRelatedItemsShim as RelatedItemsShimImpl).showNotifyMe(
            fragment,
            dataModel.sku,
            dataModel.getSelectedOptionsString())
    }

    /**
     * Nothing is added to a cart here: the shim is asked to navigate to the product identified by
     * the model's eventId and sku.
     */
    override fun addItemToCart(dataModel: RelatedProductDataModel) {
        (cartRelatedItemsShim as RelatedItemsShimImpl).navigateToProduct(
            fragment,
            dataModel.eventId,
            dataModel.sku
        )
    }

    override fun showOptionNotSelectedDialog(unselectedCategoryName: String) {
        // The category name fills the format argument of the prompt string, so the message names
        // the category still missing a choice.
        val message = resources.getString(
            R.string.cart_related_items_please_select_option,
            unselectedCategoryName
        )

        val fragmentBuilder = MessageDialogFragment.Builder(
            R.string.relateditems_domain_option_not_selected,
            message
        )
        fragmentBuilder.hideNegative()
        fragment.eldazaFragmentManager?.showDialogCallback(fragmentBuilder.build())
    }

    override fun showAddedToCartMessage() {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        val addedToCartMessage = fragment.requireContext()
            .getString(R.string.cart_related_items_added_to_cart)
        val snackbarConfig = SnackbarConfig(message = addedToCartMessage)
        fragment.eldazaFragmentManager?.showSnackbar(snackbarConfig)
        // The added-to-cart result is posted even when there is no fragment manager and the
        // snackbar is skipped.
        fragment.resultViewModel.postProductAdded(true)
    }

    override fun showOptionPicker(
        dataModel: RelatedProductOptionDataModel,
        onOptionSelectedListener: (optionCategoryId: String, selectedOption: WFProductOption) -> Unit
    ) {

        // Wraps the related option in a new ProductOptionDataModel with an empty HashMap; the
        // picker reports the choice through onOptionSelectedListener, along with the option
        // category id.
        val optionPickerDataModel = ProductOptionDataModel(
            dataModel.optionCategory,
            dataModel.product,
            true,
            HashMap(),
            resources,
            deviceInfoUtil
        )

        (cartRelatedItemsShim as RelatedItemsShimImpl).showOptionSelect(
            fragment,
            optionPickerDataModel,
            trackingInfo.transactionId,
            onOptionSelectedListener
        )
    }

    override fun showErrorDialog(errorMessage: String?) {
        // A null message falls back to the generic unexpected-error text, so the builder never
        // receives null.
        val message = errorMessage ?: resources.getString(
            R.string.cart_related_items_unexpected_error_occurred
        )
        val dialog = MessageDialogFragment.Builder(R.string.cart_related_items_error, message)
        dialog.hideNegative()
        fragment.eldazaFragmentManager?.showDialogCallback(dialog.build())
    }

    override fun showUnexpectedErrorDialog() {
        val dialog = MessageDialogFragment.Builder(
            R.string.cart_related_items_error,
            R.string.cart_related_items_unexpected_error_occurred
        )
        // Both the positive button and dismissal call onBackPressed, so leaving this dialog by
        // either path also leaves the screen.
        dialog.setPositiveButtonClickListener {
            fragment.onBackPressed()
        }
        dialog.setOnDismissListener {
            fragment.onBackPressed()
        }
        dialog.hideNegative()
        fragment.eldazaFragmentManager?.showDialogCallback(dialog.build())
    }
}
