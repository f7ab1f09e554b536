package com.eldaza.registry.cyrotro.shipnow

import app.cart.dialog.EldazaBaseFragment

/**
 * The gift tracker's ship-now screen. Its content is not in the build: the fragment keeps the gift tracker entry,
 * the registry and the controlled shipping toggle it was opened with, and shows the base fragment's empty brick list.
 */
class CyroTroShipNowFragment : EldazaBaseFragment() {

    var cyroTroId: Long = 0

    var registryId: Long = 0

    var controlledShippingToggleEnabled: Boolean = false
}
