package com.eldaza.registry.settings

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment

/**
 * The registry's settings screen. Its content is not in the build: the fragment keeps the registry
 * it was opened for in its arguments, and shows the base fragment's empty brick list.
 */
class RegistrySettingsFragment : EldazaBaseFragment() {

    companion object {
        private const val ARG_REGISTRY_ID = "registry_id"

        @JvmStatic
        fun newInstance(registryId: Int): RegistrySettingsFragment =
            RegistrySettingsFragment().apply {
                arguments = Bundle().apply { putInt(ARG_REGISTRY_ID, registryId) }
            }
    }
}
