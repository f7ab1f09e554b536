/*
 * Implements ZalreLiaListView by turning each call into a navigation or a dialog on the
 * RegistryItemsFragment's eldazaFragmentManager. Every method reads that manager first and does
 * nothing when it is null, so a call made while the fragment has no manager is dropped without any
 * error. Screen changes go through RegistryFragmentShim, while dialogs are built here and handed
 * to showDialogCallback.
 */
package app.registry.hub2

import android.content.res.Resources
import app.tracking.TransactionToken
import app.bottomsheet.BottomSheetDialog
import app.modal.sheet.ModalSheetActionListener
import app.modal.sheet.ModalSheetFragment
import app.core.registry.R
import app.registry.RegistryFragmentShim
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.zalrelia.items.RegistryItemsFragment

internal class RegistryItemsNavigator(
    private val fragment: RegistryItemsFragment,
    private val resources: Resources,
    private val trackingInfo: TransactionToken,
    private val shim: RegistryFragmentShim
) :
    ZalreLiaListView {
    override fun setItems(
        registryProductDataModel: RegistryProductDataModel,
        registryDataModel: RegistryModel
    ) {
        fragment.eldazaFragmentManager?.let {
            shim.showRegistryProduct(
                it,
                registryProductDataModel,
                registryDataModel
            )
        }
    }

    /**
     * Shows a confirmation modal sheet about marking an item as purchased. The caller's listener
     * is set on the builder before showDialogCallback, so it is attached before the sheet is
     * shown.
     */
    override fun showHeader(actionListener: ModalSheetActionListener) {
        fragment.eldazaFragmentManager?.let {
            val builder =
                ModalSheetFragment.newInstance(
                    resources.getString(R.string.registry_common_mark_as_purchased_question),
                    resources.getString(R.string.registry_common_mark_as_purchased_text),
                    resources.getString(R.string.registry_common_confirm),
                    true
                )
            builder.setModalSheetActionListener(actionListener)
            it.showDialogCallback(builder)
        }
    }

    /**
     * Shows a bottom sheet that lists the given actions, tagged with the transaction id from
     * trackingInfo.
     */
    override fun showMessage(actions: List<ActionTextComponent.ActionTextViewModel>) {
        fragment.eldazaFragmentManager?.let {
            val builder = BottomSheetDialog.newInstance(
                actions,
                true,
                transactionId = trackingInfo.transactionId
            )
            it.showDialogCallback(builder)
        }
    }

    /**
     * Opens the list settings screen for registryId and passes false as the shim's third argument.
     */
    override fun showRegistryId(registryId: Long) {
        fragment.eldazaFragmentManager?.let {
            shim.showListSettings(
                it,
                registryId,
                false
            )
        }
    }

    /**
     * Navigates to the registry overview through the shim; no loading indicator is touched here.
     */
    override fun hideLoading() {
        fragment.eldazaFragmentManager?.let {
            shim.showRegistryOverview(it)
        }
    }

    override fun showItemCount(registryId: Long, registryItemCount: Int) {
        fragment.eldazaFragmentManager?.let {
            shim.showList(
                it,
                registryId,
                registryItemCount
            )
        }
    }
}
