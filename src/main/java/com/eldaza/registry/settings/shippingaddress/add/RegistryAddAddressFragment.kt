package com.eldaza.registry.settings.shippingaddress.add

import app.cart.dialog.EldazaBaseFragment
import app.registry.address.RegistryAddress

/**
 * The registry's add address form. Its content is not in the build: the fragment keeps the address
 * it was opened with, and shows the base fragment's empty brick list.
 */
class RegistryAddAddressFragment : EldazaBaseFragment() {

    var initialStateDataModel: RegistryAddress? = null
}
