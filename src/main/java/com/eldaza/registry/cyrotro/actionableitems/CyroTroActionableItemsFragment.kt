package com.eldaza.registry.cyrotro.actionableitems

import app.cart.dialog.EldazaBaseFragment
import app.registry.model.RegistryEndpoint

/**
 * The gift tracker's tab of the gifts waiting for the registrant. Its content is not in the build:
 * the fragment keeps the registry it was opened for and the controlled shipping toggle, and shows
 * the base fragment's empty brick list.
 */
class CyroTroActionableItemsFragment : EldazaBaseFragment() {

    private var registryEndpoint: RegistryEndpoint = RegistryEndpoint()

    fun setInitialState(initialState: RegistryEndpoint) {
        registryEndpoint = initialState
    }

    var controlledShippingEnabled: Boolean = false
}
