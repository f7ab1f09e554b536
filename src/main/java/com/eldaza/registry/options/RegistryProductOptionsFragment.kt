package com.eldaza.registry.options

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment
import app.registry.product.RegistryModel
import com.eldaza.models.responses.WFProduct

/**
 * The options of a product just added to a registry. Its content is not in the build (no file of
 * the first commit declares it): the fragment keeps the arguments it was opened with, and shows the
 * base fragment's empty brick list.
 */
class RegistryProductOptionsFragment : EldazaBaseFragment() {

    companion object {
        fun newInstance(
            product: WFProduct?,
            registryDataModel: RegistryModel?,
            registryItemId: Long,
            quantity: Int,
            isFromRegistryChecklist: Boolean
        ) = RegistryProductOptionsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("product", product)
                putSerializable("registry", registryDataModel)
                putLong("registry_item_id", registryItemId)
                putInt("quantity", quantity)
                putBoolean("from_registry_checklist", isFromRegistryChecklist)
            }
        }
    }
}
