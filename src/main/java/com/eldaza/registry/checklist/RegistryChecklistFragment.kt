package com.eldaza.registry.checklist

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment

/**
 * The registry checklist screen. Its content is not in the build: the fragment keeps the registry
 * and list it was opened for in its arguments, and shows the base fragment's empty brick list.
 */
class RegistryChecklistFragment : EldazaBaseFragment() {

    /** The registry the checklist is for, as the landing sets it. */
    var registryId: Long = 0

    companion object {
        private const val ARG_REGISTRY_ID = "registry_id"
        private const val ARG_LIST_ID = "list_id"

        @JvmStatic
        fun newInstance(registryId: Long, listId: Int): RegistryChecklistFragment =
            RegistryChecklistFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_REGISTRY_ID, registryId)
                    putInt(ARG_LIST_ID, listId)
                }
            }
    }
}
