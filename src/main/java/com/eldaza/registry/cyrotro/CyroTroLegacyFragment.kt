package com.eldaza.registry.cyrotro

import app.cart.dialog.EldazaBaseFragment
import app.registry.product.RegistryModel

/**
 * The registry's gift tracker screen. Its content is not in the build: the fragment keeps the
 * registry it was opened for, and shows the base fragment's empty brick list.
 */
class CyroTroLegacyFragment : EldazaBaseFragment() {

    var registryDataModel: RegistryModel? = null

    var aggregatedRegistry: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(registryDataModel: RegistryModel, aggregatedRegistry: Boolean): CyroTroLegacyFragment =
            CyroTroLegacyFragment().also {
                it.registryDataModel = registryDataModel
                it.aggregatedRegistry = aggregatedRegistry
            }
    }
}
