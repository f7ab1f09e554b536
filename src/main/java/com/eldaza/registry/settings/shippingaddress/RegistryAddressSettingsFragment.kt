package com.eldaza.registry.settings.shippingaddress

import app.cart.dialog.EldazaBaseFragment

/**
 * The registry's shipping address settings screen. Its content is not in the build: the fragment keeps the registry it was opened for, and shows
 * the base fragment's empty brick list.
 */
class RegistryAddressSettingsFragment : EldazaBaseFragment() {

    var registryId: Int = 0
}
