package com.eldaza.registry.cyrotro.allitems

import app.cart.dialog.EldazaBaseFragment
import app.registry.product.RegistryModel

/**
 * The gift tracker's tab of all items. Its content is not in the build: the fragment keeps the
 * registry it was opened for and the controlled shipping toggle, and shows the base fragment's
 * empty brick list.
 */
class CyroTroAllItemsFragment : EldazaBaseFragment() {

    private var registryModel: RegistryModel? = null

    fun getRegistryDataModel(): RegistryModel? = registryModel

    fun setRegistryDataModel(registryDataModel: RegistryModel) {
        registryModel = registryDataModel
    }

    var controlledShippingEnabled: Boolean = false
}
